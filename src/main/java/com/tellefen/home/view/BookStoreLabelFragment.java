package com.tellefen.home.view;

import com.tellefen.home.R;
import com.tellefen.home.databinding.BookstoreLabelFragmentBinding;
import com.cyvanex.config.fragment.BaseBindingFragment;

public final class BookStoreLabelFragment extends BaseBindingFragment<BookstoreLabelFragmentBinding> {
    public BookStoreLabelFragment() {

    }
    @Override
    public int getLayoutId() {
        return R.layout.bookstore_label_fragment;
    }

    @Override
    public void initView() {
         // Gives the layout's presenter variable this fragment for its bindings.
         getBindingView().setPresenter(this);
        // Needed for LiveData in the binding to update the views.
        this.getBindingView().setLifecycleOwner(this);

    }

    @Override
    public void loadData(boolean isRefresh) {
    }
}
