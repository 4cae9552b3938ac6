/*
 * Shows one book-store tab as a vertical list of modules, each drawn with a layout picked by its
 * card type. initView must run first: it gets the view model and builds the RecyclerView whose
 * adapter reads the shared modules list. loadData fetches the tab's modules and replaces that
 * list; bindModule wires each bound row to BookStoreListListUtils, whose callbacks lead back into
 * changeModule, loadChange and moreClick. changePages keeps per-module batch numbers, which a
 * fresh load resets.
 */
package com.tellefen.home.view;

import android.util.SparseIntArray;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellefen.common.base.BaseHomeFragment;
import com.tellefen.common.base.MultiTypeAdapter;
import com.tellefen.home.R;
import com.tellefen.home.databinding.BookstoreBannerItemBinding;
import com.tellefen.home.databinding.BookstoreCategoryListBinding;
import com.tellefen.home.databinding.BookstoreLabelFragmentBinding;
import com.tellefen.home.databinding.BookstoreTitleChangeListItemBinding;
import com.tellefen.home.databinding.BookstoreTitleMoreListItemBinding;
import com.tellefen.home.databinding.BookstoreTitleSexselectListItemBinding;
import com.tellefen.home.databinding.BookstoreTitleSoarListItemBinding;
import com.tellefen.home.util.BookStoreListListUtils;
import com.tellefen.home.viewmodel.HomeMoudulesViewModel;
import com.tellefen.model.bookstore.BookStoreBookListBean;
import com.cyvanex.config.fragment.BaseBindingFragment;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.report.ApplogReportUtils;

import org.koin.android.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.parameter.ParameterListKt;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

public final class BookStoreLabelFragment extends BaseBindingFragment<BookstoreLabelFragmentBinding> {
    /**
     * The store tab's modules (标签页), one row a module, drawn by its cardType.
     */
    private final ObservableArrayList<Object> modules = new ObservableArrayList<>();
    /**
     * Assigned in initView; loadData and loadChange use it, so both rely on initView having run.
     */
    private HomeMoudulesViewModel viewModel;
    /**
     * The last batch each module showed (by mId); 换一批 asks for the next one.
     */
    private final SparseIntArray changePages = new SparseIntArray();

    public BookStoreLabelFragment() {

    }
    @Override
    public int getLayoutId() {
        return R.layout.bookstore_label_fragment;
    }

    @Override
    public void initView() {
         getBindingView().setPresenter(this);
        this.getBindingView().setLifecycleOwner(this);
        viewModel = LifecycleOwnerExtKt.getViewModel(this,
                JvmClassMappingKt.getKotlinClass(HomeMoudulesViewModel.class), ParameterListKt.INSTANCE::a);
        RecyclerView list = new RecyclerView(getMContext());
        list.setLayoutManager(new LinearLayoutManager(getMContext()));
        MultiTypeAdapter adapter = new MultiTypeAdapter(getMContext(), modules,
                (item, position) -> ((BookStoreBookListBean) item).getCardType());
        // Types 1 and 9 share the change layout; bindModule tells them apart by passing 1 for type
        // 9 and 0 otherwise.
        adapter.addViewTypeToLayoutMap(1, R.layout.bookstore_title_change_list_item);
        adapter.addViewTypeToLayoutMap(9, R.layout.bookstore_title_change_list_item);
        adapter.addViewTypeToLayoutMap(10, R.layout.bookstore_title_soar_list_item);
        adapter.addViewTypeToLayoutMap(11, R.layout.bookstore_category_list);
        adapter.addViewTypeToLayoutMap(12, R.layout.bookstore_title_more_list_item);
        adapter.addViewTypeToLayoutMap(14, R.layout.bookstore_title_sexselect_list_item);
        adapter.addViewTypeToLayoutMap(17, R.layout.bookstore_banner_item);
        adapter.addViewTypeToLayoutMap(22, R.layout.bookstore_title_more_list_item);
        // Types 6 and 13 get an empty layout, and bindModule binds nothing for it because no
        // branch matches its binding.
        for (int type : new int[]{6, 13}) {
            adapter.addViewTypeToLayoutMap(type, R.layout.bookstore_empty_list_item);
        }
        adapter.setItemDecorator((holder, position, type) -> bindModule(holder.getBinding(), position, type));
        list.setAdapter(adapter);
        getBindingView().rootView.addView(list);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Missing arguments give tabId 0, which then takes the user's own site as preference.
        int tabId = getArguments() == null ? 0 : getArguments().getInt("tabId");
        // The boys' and girls' channels have their own preference; the others take the user's.
        int preferenceId = tabId == 6 ? 1 : tabId == 7 ? 2 : AccountBean.INSTANCE.getUserSite();
        // Only a successful reply with non-null rows replaces the list; on error the old modules
        // stay.
        viewModel.loadBookStoreModulesList(tabId, 1, preferenceId, 1, (error, page) -> {
            if (!error && page != null && page.rows != null) {
                modules.clear();
                // Batch numbers belong to the old modules, so they are dropped with them and the
                // next 换一批 on any module asks for batch 2 again.
                changePages.clear();
                modules.addAll(page.rows);
            }
            return Unit.INSTANCE;
        });
    }

    private void bindModule(ViewDataBinding binding, int position, int type) {
        String source = ApplogReportUtils.Companion.getSHUGUAN_YM();
        BookStoreListListUtils utils = BookStoreListListUtils.INSTANCE;
        // Dispatches on the binding's class, which the adapter chose from the card type; a binding
        // matching no branch is left unbound.
        if (binding instanceof BookstoreTitleChangeListItemBinding) {
            utils.bindChangeTitleItem(type == 9 ? 1 : 0, (BookstoreTitleChangeListItemBinding) binding, position, source,
                    this::changeModule, (pages, current, mId, pos) -> Unit.INSTANCE);
        } else if (binding instanceof BookstoreTitleSoarListItemBinding) {
            utils.bindSoarTitleItem(0, (BookstoreTitleSoarListItemBinding) binding, position, source,
                    this::changeModule, this::moreClick);
        } else if (binding instanceof BookstoreTitleMoreListItemBinding) {
            utils.bindMoreTitleItem(0, (BookstoreTitleMoreListItemBinding) binding, source, this::moreClick);
        } else if (binding instanceof BookstoreTitleSexselectListItemBinding) {
            // Reloads the module with the chosen preference only when isChange is true; otherwise
            // the tap does nothing.
            utils.bindSexSelectItem((BookstoreTitleSexselectListItemBinding) binding, position, source,
                    (mId, pos, preferenceId, isChange) -> isChange ? loadChange(mId, pos, preferenceId) : Unit.INSTANCE);
        } else if (binding instanceof BookstoreCategoryListBinding) {
            utils.bindCategoryList((BookstoreCategoryListBinding) binding, this::moreClick);
        } else if (binding instanceof BookstoreBannerItemBinding) {
            utils.bindBannerItem((BookstoreBannerItemBinding) binding, banner -> Unit.INSTANCE);
        }
    }

    /**
     * 换一批: the module's next books replace its list.
     */
    private Unit changeModule(Integer mId, Integer position) {
        // Uses the user's site as preference, whereas the sex-select row passes its own.
        return loadChange(mId, position, AccountBean.INSTANCE.getUserSite());
    }

    private Unit loadChange(Integer mId, Integer position, Integer preferenceId) {
        if (mId != null) {
            // Batch numbers start at 1 per module: the first call for mId 5 finds nothing, reads 1
            // and requests 2; after success it stores 2, so the next call asks for 3.
            int next = changePages.get(mId, 1) + 1;
            viewModel.loadBookStoreModulesChangeList(mId, next, preferenceId, (error, page) -> {
                // The counter advances only on success, so a failed request is retried with the
                // same batch; the size check skips replies whose position is past the end of the
                // list.
                if (!error && page != null && position < modules.size()) {
                    changePages.put(mId, next);
                    BookStoreBookListBean module = (BookStoreBookListBean) modules.get(position);
                    module.setBookList(page.rows);
                    // Setting the same object back makes the ObservableArrayList report a change
                    // at that position, so its listeners see the new books.
                    modules.set(position, module);
                }
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }

    /**
     * 更多: the store switches to the channel tab that holds the rest.
     */
    private Unit moreClick(Integer tabId, Integer site) {
        // The store container is the parent fragment; if it is not a BaseHomeFragment or tabId is
        // null the click is ignored, and a null site is sent as 0.
        Fragment store = getParentFragment();
        if (tabId != null && store instanceof BaseHomeFragment) {
            ((BaseHomeFragment<?>) store).setTabId(tabId, site == null ? 0 : site);
        }
        return Unit.INSTANCE;
    }
}
