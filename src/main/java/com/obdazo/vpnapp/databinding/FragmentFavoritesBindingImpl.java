/*
 * Concrete favorites binding: it finds its views through mapBindings, binds no expressions and
 * observes nothing, so its dirty flags only record that a pass is pending until executeBindings
 * clears them.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdazo.smartdnsproxyvpn.BR;
import com.obdazo.smartdnsproxyvpn.R;

public class FragmentFavoritesBindingImpl extends FragmentFavoritesBinding  {

    /**
     * Maps layout ids to fixed slots in the array that mapBindings fills: slot 0 is the root
     * ConstraintLayout, 1 the title and 2 the list.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.favorite_title, 1);
        sViewsWithIds.put(R.id.favorite_recycler, 2);
    }

    public FragmentFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root at index 0 plus indexes 1 and 2 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because no LiveData or observable is ever registered; the casts must
        // match the slot numbers in sViewsWithIds or they throw.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, once the views are held, so the first scheduled pass finds them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.viewModel so the caller learns the variable does
        // not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.obdazo.vpnapp.ui.modules.favorites.FavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored but requests no rebind, since no view here reads it.
     */
    @Override
    public void setViewModel(@Nullable com.obdazo.vpnapp.ui.modules.favorites.FavoritesViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered that could report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, which makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
