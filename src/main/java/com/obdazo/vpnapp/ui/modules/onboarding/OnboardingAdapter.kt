/*
 * Supplies the four onboarding pages shown in a pager. onCreateViewHolder inflates the same item
 * layout for every page, and onBindViewHolder fills it from a fixed table keyed by position.
 * Positions 0 to 2 get an image, title and subtitle, and position 3 is left unbound.
 */
package com.obdazo.vpnapp.ui.modules.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.databinding.ItemOnboardingBinding

class OnboardingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).run {
            val photo: Int
            val text: Int
            val subtext: Int

            // Position picks the resources. For example, position 1 gives the second drawable with
            // the second title and subtitle. getItemCount keeps positions inside 0 to 3, so the
            // throwing branch is not reached.
            when (position) {
                0 -> {
                    photo = R.drawable.onboarding_page_1
                    text = R.string.onboarding_first_title
                    subtext = R.string.onboarding_first_subtitle
                }
                1 -> {
                    photo = R.drawable.onboarding_page_2
                    text = R.string.onboarding_second_title
                    subtext = R.string.onboarding_second_subtitle
                }
                2 -> {
                    photo = R.drawable.onboarding_page_3
                    text = R.string.onboarding_third_title
                    subtext = R.string.onboarding_third_subtitle
                }
                // The last page stays empty; selecting it navigates away
                3 -> return
                else -> throw IllegalArgumentException()
            }

            // Only positions 0 to 2 reach these lines, because page 3 returns early.
            binding.onboardingItemImage.setImageResource(photo)
            binding.onboardingItemTitle.setText(text)
            binding.onboardingItemSubtitle.setText(subtext)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(ItemOnboardingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(val binding: ItemOnboardingBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The count must match the when branches: three content pages plus the blank fourth.
     */
    override fun getItemCount(): Int = 4
}
