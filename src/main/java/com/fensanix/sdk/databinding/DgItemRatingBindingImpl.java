/*
 * Implements the rating item binding: it maps the inflated views into the typed fields, wires the
 * close and send buttons to the view model, and keeps the root view in step with the view model's
 * rating state. Shared state lives in mDirtyFlags. Setters and LiveData change callbacks set bits
 * and request a rebind, and executeBindings later reads and clears the bits and pushes only what
 * changed. Clicks arrive through _internalCallbackOnClick, which picks the view model action by
 * the source id given to each listener.
 */
package com.fensanix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensanix.sdk.BR;
import com.fensanix.sdk.R;
import com.fensanix.sdk.model.repository.rating.RatingState;
import com.fensanix.sdk.support.binding.AdaptersKt;

public class DgItemRatingBindingImpl extends DgItemRatingBinding implements com.fensanix.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by resource id and stored at the given index of the bindings
        // array. Indexes 0 to 2 (root, close button, send button) are not listed, so they are
        // located by their tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.rating, 5);
        sViewsWithIds.put(R.id.icon_first, 6);
        sViewsWithIds.put(R.id.icon_second, 7);
        sViewsWithIds.put(R.id.icon_third, 8);
        sViewsWithIds.put(R.id.icon_fourth, 9);
        sViewsWithIds.put(R.id.icon_fifth, 10);
        sViewsWithIds.put(R.id.commentLayout, 11);
        sViewsWithIds.put(R.id.comment, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Listener for the send button; it is created with source id 2, which _internalCallbackOnClick
     * routes to sendRate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Listener for the close button; source id 1 routes to close.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public DgItemRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot per indexed view from 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DgItemRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which holds the rating state LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.fensanix.sdk.ui.views.JivoRatingBar) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.close.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.sendUserInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.fensanix.sdk.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.fensanix.sdk.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings assigns the click listeners and
        // reads the rating state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; it is the only bit that makes executeBindings assign
                // the click listeners.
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
            setView((com.fensanix.sdk.ui.chat.items.rate.RatingItemViewHolder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fensanix.sdk.ui.chat.items.rate.RateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the holder; it sets no dirty bit and requests no rebind.
     */
    public void setView(@Nullable com.fensanix.sdk.ui.chat.items.rate.RatingItemViewHolder View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable com.fensanix.sdk.ui.chat.items.rate.RateItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 means the view model changed; it lies inside mask 0xd, so the next
            // executeBindings re-reads the rating state and re-registers its observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRatingState((androidx.lifecycle.LiveData<RatingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRatingState(androidx.lifecycle.LiveData<RatingState> ViewModelRatingState, int fieldId) {
        // Only whole-value notifications (BR._all) set bit 0x1; returning true tells the base
        // class to schedule a rebind.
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
            // Flags are copied and zeroed under the lock, so a change arriving while views update
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fensanix.sdk.ui.chat.items.rate.RateItemViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<RatingState> viewModelRatingState = null;
        RatingState viewModelRatingStateGetValue = null;

        // 0xd is 0x8 | 0x4 | 0x1: a full rebind, a new view model or a rating state change.
        // Example: after setViewModel the flags are 0x4, so 0x4 & 0xd is non-zero and the state is
        // re-read, while 0x4 & 0x8 is 0 and the listeners stay as they are.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.ratingState
                viewModelRatingState = viewModel.getRatingState();
            }
            // Registering slot 0 with the current LiveData replaces any earlier one; with a null
            // view model it passes null, dropping the old observation.
            updateLiveDataRegistration(0, viewModelRatingState);


            if (viewModelRatingState != null) {
                // read viewModel.ratingState.getValue()
                viewModelRatingStateGetValue = viewModelRatingState.getValue();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.close.setOnClickListener(mCallback4);
            this.sendUserInfo.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when there is no view model or the LiveData holds no value yet.
            AdaptersKt.ratingState(this.mboundView0, viewModelRatingStateGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fensanix.sdk.ui.chat.items.rate.RateItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A null view model makes the close click do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fensanix.sdk.ui.chat.items.rate.RateItemViewModel viewModel = mViewModel;



                // A null view model makes the send click do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.sendRate();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
