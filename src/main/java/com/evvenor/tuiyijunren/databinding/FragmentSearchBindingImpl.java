/*
 * Keeps the search EditText and vm.keyWords in step in both directions, and drives the empty hint
 * from vm.showEmpty. The watcher writes typed text into keyWords. executeBindings registers both
 * LiveData fields as local fields 0 and 1, and a change to either comes back through
 * onFieldChange, which sets its dirty bit and leads to a rebind. Each direction compares values
 * before writing, which stops text from bouncing between the view and the model. setVm marks bit
 * 0x4 and invalidateAll bit 0x8, and either one refreshes both bound views.
 */
package com.evvenor.tuiyijunren.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.fragement.newhome.SearchViewModel;

/**
 * Binding for fragment_search: android:text="@={vm.keyWords}" on the search box, the cancel button
 * calls vm.cancelSearch(), the empty hint is visible while vm.showEmpty is true.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the back icon and the result list are found by id; slots 2, 3 and 5 are bound views
        // found through their tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.search_back_iv, 1);
        sViewsWithIds.put(R.id.search_result_rcv, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // flag 0: vm.keyWords, flag 1: vm.showEmpty, flag 2: vm, flag 3: all
    private long mDirtyFlags = 0xfL;

    /** search box → vm.keyWords (the inverse half of @={}) */
    private final TextWatcher searchEdtAttrChanged = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Runs after every edit, including setText from executeBindings; the equality check skips
        // the write when the model already holds the text, so a model-driven update does not echo
        // back.
        @Override
        public void afterTextChanged(Editable s) {
            // Text typed while no model is set is not recorded anywhere.
            SearchViewModel vm = mVm;
            if (vm != null) {
                String text = s.toString();
                // For example, the user types "a" into an empty box: keyWords holds null or empty,
                // which differs from "a", so it is set. The rebind that follows finds the box
                // already showing "a" and leaves it alone.
                if (!text.equals(vm.getKeyWords().getValue())) {
                    vm.getKeyWords().setValue(text);
                }
            }
        }
    };

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots for keyWords (0) and showEmpty (1).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the three views this binding writes to or listens on, after
        // mapBindings has used them.
        this.searchEdt.setTag(null);
        this.searchCancelTv.setTag(null);
        this.searchEmptyTv.setTag(null);
        // The watcher is attached once here and fires for the life of the view, also for text that
        // this binding sets itself.
        this.searchEdt.addTextChangedListener(searchEdtAttrChanged);
        // A tap while no model is set does nothing.
        this.searchCancelTv.setOnClickListener(v -> {
            SearchViewModel vm = mVm;
            if (vm != null) {
                vm.cancelSearch();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 passes both masks in executeBindings, so a full pass rebinds both the text
            // and the hint.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 7 is the same id that setVm passes to notifyPropertyChanged. Any other id returns false,
        // and a value that is not a SearchViewModel throws ClassCastException at the cast.
        if (7 == variableId) {
            setVm((SearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable SearchViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ids 0 and 1 are LiveData slots; a higher id or a specific field id is ignored.
        if (fieldId != com.evvenor.tuiyijunren.BR._all || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            // For example, a keyWords change arrives as localFieldId 0 and sets 0x1; a showEmpty
            // change sets 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When vm is null both LiveData locals stay null, and registering null below drops any
        // observer left from an earlier model.
        SearchViewModel vm = mVm;
        MutableLiveData<String> keyWords = null;
        MutableLiveData<Boolean> showEmpty = null;
        if (vm != null) {
            keyWords = vm.getKeyWords();
            showEmpty = vm.getShowEmpty();
        }
        // Mask 0xd matches keyWords (0x1), vm (0x4) or all (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            updateLiveDataRegistration(0, keyWords);
            String text = keyWords == null ? null : keyWords.getValue();
            if (text == null) {
                // A null model or null value clears the box instead of showing the text "null".
                text = "";
            }
            // Skipping setText when the box already shows the value keeps the cursor where it is
            // and avoids firing the watcher again.
            if (!text.equals(searchEdt.getText().toString())) {
                searchEdt.setText(text);
            }
        }
        // Mask 0xe matches showEmpty (0x2), vm (0x4) or all (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
            updateLiveDataRegistration(1, showEmpty);
            Boolean empty = showEmpty == null ? null : showEmpty.getValue();
            // Only an explicit TRUE shows the hint; null or FALSE hides it with GONE, which also
            // frees its space in the layout.
            searchEmptyTv.setVisibility(Boolean.TRUE.equals(empty) ? View.VISIBLE : View.GONE);
        }
    }
}
