/*
 * Implements the unsupported item binding, taking the root container and the description text from
 * the bindings array and rebuilding the description from the view model's message. setViewModel
 * and message changes set bits in mDirtyFlags and request a rebind. executeBindings then reads the
 * message LiveData, formats it into a string resource and sets the result on the description.
 */
package com.fensanix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensanix.sdk.BR;
import com.fensanix.sdk.R;

public class DgItemUnsupportedBindingImpl extends DgItemUnsupportedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only error and title are found by id; the root (index 0) and description (index 1) are
        // found by tag, and the constructor clears those tags.
        sViewsWithIds.put(R.id.error, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    public DgItemUnsupportedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size, one slot per view index from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DgItemUnsupportedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, for the message LiveData.
        super(bindingComponent, root, 1
            , (com.fensanix.sdk.ui.views.ExpandableTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.description.setTag(null);
        this.messageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; under the 0xd mask below it forces the description to be
                // recomputed.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.fensanix.sdk.ui.chat.items.unsupported.UnsupportedItemViewHolder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fensanix.sdk.ui.chat.items.unsupported.UnsupportedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.fensanix.sdk.ui.chat.items.unsupported.UnsupportedItemViewHolder View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable com.fensanix.sdk.ui.chat.items.unsupported.UnsupportedItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model and lies inside mask 0xd.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // Only BR._all notifications set bit 0x1; returning true lets the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so changes arriving during the update are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGetValueDescriptionResourcesGetStringUnsupported_message_descriptionViewModelMessageGetValue = null;
        com.fensanix.sdk.ui.chat.items.unsupported.UnsupportedItemViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGetValue = null;
        android.content.res.Resources descriptionResources = null;

        // 0xd covers a full rebind (0x8), a new view model (0x4) and a message change (0x1). For
        // example, flags of 0x1 give 0x1 & 0xd = 0x1, so the text is rebuilt.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.getMessage();
            }
            // Re-pointing slot 0 follows a new view model; a null view model passes null and drops
            // the earlier observer.
            updateLiveDataRegistration(0, viewModelMessage);


            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelMessage != null) {
                    // read viewModel.message.getValue()
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }
            }
            // read description.getResources()
            descriptionResources = description.getResources();


            // read description.getResources().getString(R.string.unsupported_message_description, viewModel.message.getValue())
            viewModelMessageGetValueDescriptionResourcesGetStringUnsupported_message_descriptionViewModelMessageGetValue = descriptionResources.getString(R.string.unsupported_message_description, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelMessageGetValueDescriptionResourcesGetStringUnsupported_message_descriptionViewModelMessageGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
