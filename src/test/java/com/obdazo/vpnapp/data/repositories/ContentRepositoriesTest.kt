/*
 * Loads the FAQ list and the privacy and terms texts through the repositories' services from the
 * DataLayer server, checking each by its opening text, which must match what that server serves.
 */
package com.obdazo.vpnapp.data.repositories

import com.obdazo.vpnapp.data.DataLayer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentRepositoriesTest {
    private val data = DataLayer()

    @After
    fun tearDown() = data.close()

    @Test
    fun faqAndLegalTextsLoad() = runBlocking {
        val faqs = data.faqRepository.faqServices.getFaqs()
        assertEquals("How do I connect?", faqs.first().title)

        assertTrue(data.legalsRepository.legalsService.getPrivacyPolicy().content.startsWith("We keep"))
        assertTrue(data.legalsRepository.legalsService.getTermsOfUse().content.startsWith("The service"))
    }
}
