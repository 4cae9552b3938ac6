/*
 * Builds and binds the bookstore home-page modules. Each bind function reads the bean set on a
 * data-binding item and copies its books into a fresh ObservableArrayList. It then wires a
 * RecyclerView, ViewPager, card banner or carousel with an adapter, item presenter and item
 * decorator that share that list. Lambdas passed in by the caller are either handed to listener
 * objects or invoked directly during the bind. openBook is the shared way to open the reader page,
 * pairing ARouter navigation with a click report. Lookup helpers map module ids and category names
 * to drawable resources, and the only fields are fixed icon lists, so binds share no mutable
 * state.
 */
package com.tellefen.home.util

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.tellefen.common.base.MultiTypeAdapter
import com.tellefen.common.base.SingleTypeAdapter
import com.tellefen.common.utils.NumberToStringUtils
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.tellefen.home.R
import com.tellefen.home.databinding.BookstoreBannerImageItemBinding
import com.tellefen.home.databinding.BookstoreBannerItemBinding
import com.tellefen.home.databinding.BookstoreCardrecommendViewpagerItemBinding
import com.tellefen.home.databinding.BookstoreCardtitleItemBinding
import com.tellefen.home.databinding.BookstoreCategoryListBinding
import com.tellefen.home.databinding.BookstoreCommonlistItemBinding
import com.tellefen.home.databinding.BookstoreGridelistItemBinding
import com.tellefen.home.databinding.BookstoreTitleChangeListItemBinding
import com.tellefen.home.databinding.BookstoreTitleLevelListItemBinding
import com.tellefen.home.databinding.BookstoreTitleMoreListItemBinding
import com.tellefen.home.databinding.BookstoreTitleSexselectListItemBinding
import com.tellefen.home.databinding.BookstoreTitleSoarListItemBinding
import com.tellefen.home.databinding.ReaderItemBookStoreGalleryBinding
import com.tellefen.model.bookstore.BookStoreBookListBean
import com.tellefen.model.home.CategoryTabItemBean
import com.cyvanex.config.adapter.BaseFragmentPageAdapter
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.DeployBean
import com.cyvanex.config.tool.dp2px
import com.cyvanex.config.tool.image.ImageLoadConfig
import com.cyvanex.config.tool.image.ImageLoader
import com.cyvanex.widget.cardBanner.CardBanner
import com.cyvanex.widget.layoutmanager.CarouselLayoutManager
import com.cyvanex.widget.layoutmanager.CenterSnapHelper
import com.cyvanex.widget.layoutmanager.ViewPagerLayoutManager

/**
 * A singleton whose only fields are constant resource lists, so any bind can be called from any
 * caller without ordering between them.
 */
object BookStoreListListUtils {
    // Callers reach the one instance as BookStoreListListUtils.instance.
    val instance get() = this

    /**
     * Index-aligned with the R.array.category_male_type_texts string array read in
     * getCategoryIconRes: the name at index i there picks the drawable at index i here, so both
     * must keep the same order and this list must be at least as long as that array.
     */
    private val maleCategoryIcons =
        arrayListOf(
            R.drawable.category_male_type1,
            R.drawable.category_male_type2,
            R.drawable.category_male_type3,
            R.drawable.category_male_type4,
            R.drawable.category_male_type5,
            R.drawable.category_male_type6,
            R.drawable.category_male_type7,
            R.drawable.category_male_type8,
            R.drawable.category_male_type9,
            R.drawable.category_male_type10
        )

    /**
     * Same index alignment as the male list, but against R.array.category_female_type_texts; this
     * list holds eleven drawables against the male list's ten.
     */
    private val femaleCategoryIcons =
        arrayListOf(
            R.drawable.category_female_type1,
            R.drawable.category_female_type2,
            R.drawable.category_female_type3,
            R.drawable.category_female_type4,
            R.drawable.category_female_type5,
            R.drawable.category_female_type6,
            R.drawable.category_female_type7,
            R.drawable.category_female_type8,
            R.drawable.category_female_type9,
            R.drawable.category_female_type10,
            R.drawable.category_female_type11
        )
    /**
     * Nine drawables in order, so index i holds book_top_(i+1); public, so it can be read from
     * outside this object.
     */
    val bookTopIcons =
        arrayListOf(
            R.drawable.book_top_1,
            R.drawable.book_top_2,
            R.drawable.book_top_3,
            R.drawable.book_top_4,
            R.drawable.book_top_5,
            R.drawable.book_top_6,
            R.drawable.book_top_7,
            R.drawable.book_top_8,
            R.drawable.book_top_9
        )

    /**
     *打开阅读页 并上报图书点击
     */
    fun openBook(
        bean: BookStoreBookListBean,
        position: Int,
        mid: Int?,
        sourceSection: String?
    ) {
        // The extra named "position" carries the module id mid, defaulting to -1 when mid is null,
        // while the position argument only reaches the report below.
        ARouter.getInstance().build("/app/ReaderBook")
            .withString("book_id", bean.bookId)
            .withInt("position", mid ?: -1)
            .navigation()
        // Category site and name are read through safe calls, so a bean without a category reports
        // nulls; position + 1 turns the zero-based adapter index into a one-based rank, so item 0
        // reports 1.
        ApplogReportUtils.instance.bookDetailViewClick(
            bean.bookTitle,
            bean.bookId,
            bean.authorName,
            bean.userId,
            bean.category?.site,
            bean.category?.name,
            mid,
            sourceSection,
            position + 1
        )
    }

    /**
     *首页 卡通图书
     */
    fun getCardTitleAdapter(
        context: Context,
        dataList: ObservableArrayList<BookStoreBookListBean>,
        mid: Int?,
        mSourceSection: String
    ): RecyclerView.Adapter<*> =
        SingleTypeAdapter<BookStoreBookListBean>(
            context,
            R.layout.bookstore_cardtitle_item,
            dataList
        ).apply {
            // The presenter gets the same list instance the adapter displays, together with the
            // module id and source section that end up in openBook's click report.
            setItemPresenter(BookListItemClickPresenter(dataList, mid, mSourceSection))
            setItemDecorator(CardTitleItemDecorator())
        }

    /**
     * A fresh default ImageLoadConfig is built per call; url is typed Any so any source the loader
     * accepts can be passed.
     */
    fun loadCover(img: ImageView, url: Any) {
        ImageLoader.getGlideInstance().load(img, url, ImageLoadConfig.Builder().build())
    }

    fun bindCardTitleItem(bindingView: BookstoreCardtitleItemBinding) {
        // The non-null assertion means the item variable must be set on the binding before this
        // runs, or a NullPointerException is thrown.
        bindingView.item!!.apply {
            coverUrl?.let {
                loadCover(bindingView.bookPic, it)
            } ?: Glide.with(bindingView.bookPic).clear(bindingView.bookPic)
            bindingView.bookTitle.text = bookTitle
            // The flag passed for the free icon is isFree == 0, while the daily icon uses
            // isEveryDay == 1.
            setGone(bindingView.freeIcon, isFree == 0)
            setVisible(bindingView.everyDayIcon, isEveryDay == 1)
        }

    }

    /**
     *首页 分类单列书单
     */
    fun getCommonListAdapter(
        context: Context,
        dataList: ObservableArrayList<BookStoreBookListBean>,
        mid: Int?,
        mSourceSection: String
    ): RecyclerView.Adapter<*> =
        SingleTypeAdapter<BookStoreBookListBean>(
            context,
            R.layout.bookstore_commonlist_item,
            dataList
        ).apply {
            // Uses BookGridItemClickPresenter with CommonListItemDecorator; the grid adapter below
            // uses a different presenter class for the same kind of data.
            setItemPresenter(BookGridItemClickPresenter(dataList, mid, mSourceSection))
            setItemDecorator(CommonListItemDecorator())
        }

    /**
     * firstBook and pos are accepted but not read in the body.
     */
    fun bindCommonListItem(
        bindingView: BookstoreCommonlistItemBinding,
        firstBook: Int,
        pos: Int
    ) {
        bindingView.item!!.apply {
            coverUrl?.let {
                loadCover(bindingView.bookStoreSoarBookPic, it)
            } ?: Glide.with(bindingView.bookStoreSoarBookPic).clear(bindingView.bookStoreSoarBookPic)
            bindingView.bookStoreSoarBookName.text = bookTitle
            bindingView.bookStoreSoarBookIntro.text = bookIntro
            // The score falls back to "0.0" when bookScore or its whole value is null, then fills
            // the format placeholder of bookstore_num_score_s.
            bindingView.bookStoreScore.text = String.format(
                bindingView.root.context.getString(
                    R.string.bookstore_num_score_s
                ),
                bookScore?.whole?.toString() ?: "0.0"
            )
            // writingProcess == 1 shows the finished text; every other value, including 0 or
            // unknown codes, shows the serialising text.
            bindingView.bookStoreSoarBookState.text =
                if (writingProcess == 1) bindingView.root.context.getString(R.string.main_end_txt) else bindingView.root.context.getString(
                    R.string.main_serial_txt
                )
            bindingView.bookStoreSoarBookSort.text = category?.name
            // The category label's visibility requires both a category and a non-empty name, so a
            // category with a blank name still hides the tag.
            setVisible(
                bindingView.bookStoreSoarBookSort,
                category != null && !category?.name.isNullOrEmpty()
            )
            setVisible(bindingView.bookStoreSoarIsFreeIcon, isFree == 1)
            setVisible(bindingView.bookStoreIsEveryDayIcon, isEveryDay == 1)
            // Exclusivity is keyed on isSole == 0, unlike the free and daily icons, which are
            // keyed on a value of 1.
            setGone(bindingView.bookStoreSoarIsSoleIcon, isSole == 0)
        }
    }

    /**
     *首页 图书分类 封面 名字
     */

    fun getGridListAdapter(
        context: Context,
        dataList: ObservableArrayList<BookStoreBookListBean>,
        mid: Int?,
        mSourceSection: String
    ): RecyclerView.Adapter<*> =
        SingleTypeAdapter<BookStoreBookListBean>(
            context,
            R.layout.bookstore_gridelist_item,
            dataList
        ).apply {
            // The grid adapter pairs BookRankItemClickPresenter with GridListItemDecorator over
            // the caller's list.
            setItemPresenter(BookRankItemClickPresenter(dataList, mid, mSourceSection))
            setItemDecorator(GridListItemDecorator())
        }


    /**
     * isRank defaults to 1, which selects the ranking layout; any other value selects the
     * word-count layout.
     */
    fun bindGridListItem(
        binding: BookstoreGridelistItemBinding,
        isRank: Int = 1
    ) {
        binding.item!!.apply {
            coverUrl?.let {
                loadCover(binding.soarBookPic, it)
            } ?: Glide.with(binding.soarBookPic).clear(binding.soarBookPic)
            // In the ranking layout the title can wrap to two lines; otherwise it is kept to one.
            binding.bookNameText.maxLines = if (isRank == 1) 2 else 1
            binding.bookNameText.text = bookTitle
            // In the ranking layout the centre line is blank because the bottom line already shows
            // finished or serialising; otherwise the centre line shows that state.
            binding.centerText.text =
                if (isRank == 1) "" else if (writingProcess == 1) binding.root.context.getString(R.string.main_end_txt) else binding.root.context.getString(
                    R.string.main_serial_txt
                )
            binding.bottomText.text =
                when {
                    isRank == 1 && writingProcess == 1 -> binding.root.context.getString(R.string.main_end_txt)
                    isRank == 1 -> binding.root.context.getString(R.string.main_serial_txt)
                    // Counts of 10000 or more go through NumberToStringUtils.intToDouble with the
                    // company_words suffix; smaller counts, e.g. 8500, print as "8500" followed by
                    // the words string.
                    wordCount >= 10000 -> "${
                        NumberToStringUtils.intToDouble(wordCount)
                    }${binding.root.context.getString(R.string.company_words)}"
                    else -> wordCount.toString() + binding.root.context.getString(R.string.words)
                }
            // The free icon's visibility is forced to true in the ranking layout regardless of
            // isFree; otherwise it follows isFree == 1.
            setVisible(
                binding.soarIsFreeIcon,
                if (isRank == 1) true else isFree == 1
            )
            setVisible(binding.everyDayIcon, isEveryDay == 1)
            setGone(binding.soarIsSoleIcon, isSole == 0)
        }
    }

    /**
     *首页 换一批列表
     */
    fun bindChangeTitleItem(
        layout: Int, bindingView: BookstoreTitleChangeListItemBinding,
        position: Int, mSourceSection: String,
        onChangeData: (((Int?, Int) -> Unit)),
        onLoadMorePage: ((Int, Int, Int, Int) -> Unit)
    ) {
        bindingView.apply {
            // Unlike most binds here, a null item is tolerated: the title becomes null and the
            // change controls stay visible.
            val bean = item
            moduleName.text = bean?.mName
            val visibility: Int
            // The controls are hidden and left without a listener only when a bean exists with
            // isShowChange == 0; a null bean still gets a listener, built with that null bean.
            val changeClickListener = if (bean != null && bean.isShowChange == 0) {
                visibility = View.GONE
                null
            } else {
                visibility = View.VISIBLE
                ChangeIconClickListener(bindingView, onChangeData, bean, position)
            }
            changeIcon.visibility = visibility
            changeText.visibility = visibility
            // Both the text and the icon receive the same listener instance, or both are cleared
            // with null.
            changeText.setOnClickListener(changeClickListener)
            changeIcon.setOnClickListener(changeClickListener)
            // A new list is built on every bind, so each bind installs a fresh adapter instead of
            // mutating the previous one's data.
            val allData = ObservableArrayList<BookStoreBookListBean>()
            // Layout 3 reads paged rows, layout 1 reads bookList, and both render as a single
            // column; layout 0 builds a multi-type grid; any other value leaves the RecyclerView's
            // existing adapter in place.
            when (layout) {
                3 -> {
                    bean?.bookPage?.rows?.let { allData.addAll(it) }
                    bottomRecyclerView.apply {
                        layoutManager = LinearLayoutManager(context)
                        adapter = getCommonListAdapter(context, allData, bean?.mId, mSourceSection)
                    }
                }
                0 -> {
                    bean?.bookList?.let { allData.addAll(it) }
                    // The span count is one less than the book count, e.g. 4 books give 3 spans;
                    // with 0 or 1 books it falls back to 3.
                    val spanCount = if (allData.size > 1) allData.size - 1 else 3
                    bottomRecyclerView.apply {
                        val manager = GridLayoutManager(context, spanCount)
                        // The same span count is handed to ModuleSpanSizeLookup so its span sizes
                        // use the grid's width.
                        manager.spanSizeLookup = ModuleSpanSizeLookup(spanCount)
                        adapter = MultiTypeAdapter(
                            context,
                            allData,
                            ModuleViewTypeSelector()
                        ).apply {
                            // View type 0 maps to the common list row and type 1 to the card tile;
                            // ModuleViewTypeSelector chooses which type each book gets.
                            addViewTypeToLayoutMap(
                                0,
                                R.layout.bookstore_commonlist_item
                            )
                            addViewTypeToLayoutMap(
                                1,
                                R.layout.bookstore_cardtitle_item
                            )
                            setItemPresenter(
                                AnyItemClickPresenter(
                                    allData,
                                    bean,
                                    mSourceSection
                                )
                            )
                            setItemDecorator(ModuleItemDecorator())
                        }
                        layoutManager = manager
                    }
                }
                1 -> {
                    bean?.bookList?.let { allData.addAll(it) }
                    bottomRecyclerView.apply {
                        layoutManager = LinearLayoutManager(context)
                        adapter = getCommonListAdapter(context, allData, bean?.mId, mSourceSection)
                    }
                }
            }
            // For layout 3 the next page is requested only when current < pages, e.g. current 1 of
            // 3 calls onLoadMorePage(3, 1, mId, position); the last page, or a missing page
            // object, requests nothing.
            if (layout == 3) {
                val current = bean?.bookPage?.current
                val pages = bean?.bookPage?.pages
                if (bean != null && current != null && pages != null && current < pages) {
                    onLoadMorePage(pages, current, bean.mId, position)
                }
            } else {
                // For other layouts, an icon carrying a non-null tag has its animation cleared
                // when the item rebinds.
                if (changeIcon.tag != null) {
                    changeIcon.clearAnimation()
                }
            }
        }

    }

    /**
     *首页 更多列表
     */
    fun bindMoreTitleItem(
        layout: Int, bindingView: BookstoreTitleMoreListItemBinding,
        mSourceSection: String,
        onMoreClickData: (((Int?, Int) -> Unit))
    ) {
        bindingView.apply {
            val bean = item
            moduleName.text = bean?.mName
            // The exclusive-area link is shown only when a bean exists, its mId is 13 and layout
            // is not 1; every other case hides it.
            val hideRightText = !(bean != null && bean.mId == 13 && layout != 1)
            setGone(rightText, hideRightText)
            rightText.text = bindingView.root.context.getString(R.string.exclusive_area)
            // The click listener is removed whenever the link is hidden, so a reused view cannot
            // fire a stale callback.
            if (hideRightText) {
                rightText.setOnClickListener(null)
            } else {
                rightText.setOnClickListener(AltChannelClickListener(onMoreClickData))
            }
            val allData = ObservableArrayList<BookStoreBookListBean>()
            bean?.bookList?.let { allData.addAll(it) }
            bottomRecyclerView.apply {
                val params = layoutParams as FrameLayout.LayoutParams
                // Three columns of card tiles, using the card-title adapter and its presenter.
                layoutManager = GridLayoutManager(context, 3)
                adapter = getCardTitleAdapter(context, allData, bean?.mId, mSourceSection)
            }
        }

    }

    /**
     *首页 大卡通图书
     */
    fun bindSoarTitleItem(
        layout: Int, bindingView: BookstoreTitleSoarListItemBinding,
        position: Int, mSourceSection: String,
        onChangeData: (((Int?, Int) -> Unit)),
        onMoreClickData: (((Int?, Int) -> Unit))
    ) {

        bindingView.apply {
            val bean = item
            moduleName.text = bean?.mName
            // The soar icon is visible only for module id 11.
            setVisible(soarIcon, bean != null && bean.mId == 11)
            val isGone = bean != null && bean.isShowChange == 0
            setGone(changeText, isGone)
            setGone(changeIcon, isGone)
            rightText.text = bindingView.root.context.getString(R.string.more_lists)
            // The "more lists" link needs module id 11 and DeployBean.overSea false; its listener
            // below is attached even while it is hidden.
            setVisible(rightText, bean != null && bean.mId == 11 && !DeployBean.overSea)
            // With isGone true, both change controls lose their listener; otherwise
            // RotateAnimClickListener gets the callback, bean and adapter position.
            val changeClickListener =
                if (isGone) null
                else
                    RotateAnimClickListener(onChangeData, bean, position)
            rightText.setOnClickListener(DefaultChannelClickListener(onMoreClickData))
            changeText.setOnClickListener(changeClickListener)
            changeIcon.setOnClickListener(changeClickListener)
            val allData = ObservableArrayList<BookStoreBookListBean>()
            bean?.bookList?.let { allData.addAll(it) }
            bottomRecyclerView.apply {
                // The same RecyclerView is reused across binds, so any fling listener from an
                // earlier bind is dropped before the snap helper is attached at the end of this
                // bind.
                onFlingListener = null
                isNestedScrollingEnabled = true
                // A horizontal grid with three rows, so books fill columns of three that scroll
                // sideways.
                layoutManager = GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
                adapter = SingleTypeAdapter<BookStoreBookListBean>(
                    context,
                    R.layout.bookstore_soaringlist_item,
                    allData
                ).apply {
                    // The presenter and the decorator receive identical arguments, including the
                    // outer binding and layout, so both see the same list and module.
                    setItemPresenter(
                        BookTitleSoarItemClickPresenter(
                            bottomRecyclerView,
                            allData,
                            bean,
                            mSourceSection,
                            bindingView,
                            layout
                        )
                    )
                    setItemDecorator(
                        BookSoarListItemDecorator(
                            bottomRecyclerView,
                            allData,
                            bean,
                            mSourceSection,
                            bindingView,
                            layout
                        )
                    )
                }
            }
            // Attached after the layout manager and adapter are set on the list.
            LeftPagerSnapHelper().attachToRecyclerView(bottomRecyclerView)
        }

    }

    /**
     *首页 BANNER大图
     */

    fun bindBannerImageItem(
        bindingView: BookstoreBannerImageItemBinding
    ) {
        bindingView.item!!.apply {
            // Only the first banner is shown; an empty or null list leaves the image and its click
            // listener untouched.
            bannerList?.let {
                if (it.isNotEmpty()) {
                    val first = it.first()
                    loadCover(bindingView.cardBannerImage, first.imgUrl)
                    // The listener receives the banner entry, the binding and the enclosing bean
                    // so the click can be handled in context.
                    bindingView.cardBannerImage.setOnClickListener(
                        BannerImageClickListener(first, bindingView, this)
                    )
                }
            }
        }
    }

    /**
     *首页 滚动BANNER
     */
    fun bindBannerItem(
        bindingView: BookstoreBannerItemBinding,
        onBannerDestroy: ((Any?) -> Unit)
    ) {
        // Requires the item to be set; a null bannerList skips all banner setup.
        val bean = bindingView.item!!
        bean.bannerList?.let { list ->
            onBannerDestroy.invoke(bindingView.banner)
            bindingView.banner.apply {
                setDividerWidth(23)
                type = 1
                setPageIndicators(
                    intArrayOf(R.drawable.shape_oval_gray, R.drawable.shape_oval_gray_select),
                    list
                )
                // The adapter is set before setupBanner and resumeLoop are called, in that order,
                // then the click listener is attached.
                setBannerAdapter(BannerPagerAdapter(list, onBannerDestroy, bindingView, bean))
                setupBanner()
                resumeLoop()
                setOnItemClickListener(BannerItemClickListener(list, onBannerDestroy, bindingView, bean))
            }
        }
    }

    /**
     *首页 推荐列表
     */
    fun bindRecommendPager(
        bindingView: BookstoreCardrecommendViewpagerItemBinding, mSourceSection: String,
        fragmentManager: FragmentManager
    ) {
        bindingView.item?.apply {
            val models = bookList
            // Every model's isCheck is reset to false first, so the count check below always finds
            // zero and marks only the first model; if the first entry is null, none is marked.
            if (!models.isNullOrEmpty()) {
                models.forEach {
                    it?.isCheck = false
                }
                if (models.count { item -> item?.isCheck == true } == 0) {
                    models.first()?.isCheck = true
                }
                // The background and icon come from the module id; ids other than 15, 20 and 30
                // get the transparent colour resource.
                bindingView.topBgImage.setImageResource(getTopBackgroundRes(mId))
                bindingView.topIcon.setImageResource(getTopIconRes(mId))
                val booksData = ArrayList<BookStoreBookListBean>()
                bindingView.viewPager.apply {
                    val cardPic = mId
                    val fragments = ArrayList<Fragment>()
                    val titles = ArrayList<String>()
                    // Indicators are removed and rebuilt on each bind, one per non-null book, so
                    // they stay in step with the pages.
                    bindingView.indicatorView.removeAllViews()
                    // Null entries are skipped, so booksData, fragments, titles and indicators all
                    // share the same page index.
                    models.forEach { book ->
                        if (book != null) {
                            booksData.add(book)
                            // fragmentPos is the index within models, nulls included, and indexOf
                            // uses equals, so for [null, A] book A is page 0 with fragmentPos 1.
                            val fragment =
                                ARouter.getInstance().build("/app/BookStoreCardRecommend")
                                    .withSerializable("listBean", book)
                                    .withSerializable("sourceSection", mSourceSection)
                                    .withInt("mId", cardPic)
                                    .withInt("fragmentPos", models.indexOf(book))
                                    .navigation() as Fragment
                            fragments.add(fragment)
                            // toString on a null bookTitle gives the text "null" as the page
                            // title.
                            titles.add(book.bookTitle.toString())
                            val view = View.inflate(
                                context,
                                R.layout.bookstore_free_indicator_item,
                                null
                            )
                            val imageView =
                                view.findViewById<ImageView>(R.id.imageView_oval_indicator)
                            imageView.setImageResource(getIndicatorSelectorRes(cardPic))
                            // Only the book marked above starts with its indicator selected.
                            imageView.isSelected = book.isCheck
                            bindingView.indicatorView.addView(view)
                        }
                    }
                    adapter =
                        BaseFragmentPageAdapter(fragments, titles.toTypedArray(), fragmentManager)
                    // The off-screen page limit is set to the page count.
                    offscreenPageLimit = fragments.size
                    bindingView.indicatorView.invalidate()
                    // Old page-change listeners are removed first so repeated binds of the same
                    // view do not stack listeners.
                    bindingView.viewPager.clearOnPageChangeListeners()
                    bindingView.viewPager.addOnPageChangeListener(
                        RecommendPageChangeListener(booksData, bindingView)
                    )
                }
            }
        }
    }

    /**
     *首页 推荐列表指示器背景
     */
    private fun getIndicatorSelectorRes(cardPic: Int): Int {
        // Ids 15, 20 and 30 pick the free, boy and girl indicator selectors; anything else returns
        // the transparent colour resource.
        return when (cardPic) {
            15 -> {
                R.drawable.bookstore_selector_free_indicator
            }
            20 -> {
                R.drawable.bookstore_selector_boy_indicator
            }
            30 -> {
                R.drawable.bookstore_selector_girl_indicator
            }
            else -> {
                R.color.transparent
            }
        }
    }

    /**
     * Same id mapping as the indicator lookup, returning the top background drawable.
     */
    fun getTopBackgroundRes(cardPic: Int): Int {
        return when (cardPic) {
            15 -> {
                R.drawable.bookstore_free_topbg
            }
            20 -> {
                R.drawable.bookstore_boy_topbg
            }
            30 -> {
                R.drawable.bookstore_girl_topbg
            }
            else -> {
                R.color.transparent
            }
        }
    }

    /**
     * Same id mapping again, returning the top icon drawable.
     */
    fun getTopIconRes(cardPic: Int): Int {
        return when (cardPic) {
            15 -> {
                R.drawable.bookstore_free_topicon
            }
            20 -> {
                R.drawable.bookstore_boy_topicon
            }
            30 -> {
                R.drawable.bookstore_girl_topicon
            }
            else -> {
                R.color.transparent
            }
        }
    }

    /**
     *首页 按分类名获取分类图标, site == 2 为女频
     */
    fun getCategoryIconRes(context: Context, name: String?, site: Int): Int {
        val resList: ArrayList<Int>
        // Only site 2 uses the female lists; any other site value, including 0, falls back to the
        // male lists.
        val textList = if (site == 2) {
            resList = femaleCategoryIcons
            context.resources.getStringArray(R.array.category_female_type_texts)
        } else {
            resList = maleCategoryIcons
            context.resources.getStringArray(R.array.category_male_type_texts)
        }
        // The name's position in the string array indexes the icon list, e.g. the fourth male text
        // maps to category_male_type4; a null, empty or unknown name gets category_all_type, and a
        // string array longer than its icon list would index past its end.
        return if (!name.isNullOrEmpty() && textList.contains(name)) {
            resList[textList.indexOf(name)]
        } else {
            R.drawable.category_all_type
        }
    }

    /**
     *首页 分类列表
     */

    fun bindCategoryList(
        bindingView: BookstoreCategoryListBinding,
        onMoreClickData: (((Int, Int) -> Unit))
    ) {
        bindingView.apply {
            val all = ObservableArrayList<CategoryTabItemBean>()
            // The extra "all" tab is appended last and only when the category list is non-null, so
            // a null list leaves the adapter empty.
            item?.appBookCategoryList?.let {
                all.addAll(it)
                // The label comes from ActivityMgr.getContext() rather than the binding's context;
                // the bean is built with -1, 0, that string and 0.
                val allChannel = CategoryTabItemBean(
                    -1, 0,
                    ActivityMgr.getContext()
                        .getString(R.string.book_detail_head_layout_text_2), 0
                )
                all.add(allChannel)
            }
            bookStoreCategoryRecyclerView.apply {
                layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL, false
                )

                adapter = SingleTypeAdapter<CategoryTabItemBean>(
                    context,
                    R.layout.bookstore_category_list_item,
                    all
                ).apply {
                    // The presenter and the decorator share the same list, callback and binding.
                    setItemPresenter(CategoryTabClickPresenter(all, onMoreClickData, bindingView))
                    setItemDecorator(
                        CategoryListItemDecorator(all, onMoreClickData, bindingView)
                    )
                }
            }
        }
    }

    /**
     *首页 分类等级大卡通
     */
    fun bindLevelTitleItem(
        bindingView: BookstoreTitleLevelListItemBinding, mSourceSection: String
    ) {
        // Requires the item to be set, or a NullPointerException is thrown before any view is
        // touched.
        val bean = bindingView.item!!

        val allData = ObservableArrayList<BookStoreBookListBean>()
        bindingView.apply {
            moduleName.text = bean.mName
            // The change controls are always hidden in this module.
            setGone(changeText, true)
            setGone(changeIcon, true)
            bean.bookList?.let { allData.addAll(it) }
            // The indicator is attached to the RecyclerView before the layout manager and adapter
            // are assigned.
            indicator.attachToRecyclerView(bottomRecyclerView)
            bottomRecyclerView.apply {
                onFlingListener = null
                isNestedScrollingEnabled = true
                layoutManager = LinearLayoutManager(
                    context, RecyclerView.HORIZONTAL, false
                )
                adapter = SingleTypeAdapter<BookStoreBookListBean>(
                    context,
                    R.layout.bookstore_cardtitle_item,
                    allData
                ).apply {
                    // The presenter and decorator both get the list, bean and source section.
                    setItemPresenter(BookStoreItemClickPresenter(allData, bean, mSourceSection))
                    setItemDecorator(CardTitleItemDecorator(allData, bean, mSourceSection))
                }
            }
        }
    }

    /**
     *首页 男频 女频
     */
    fun bindSexSelectItem(
        bindingView: BookstoreTitleSexselectListItemBinding,
        position: Int, mSourceSection: String,
        onSexChangeData: (((Int?, Int, Int, Boolean) -> Unit))
    ) {

        bindingView.apply {
            // Requires the item to be set; the module shows a two-column grid.
            val bean = item!!
            sexSelectModuleName.text = bean.mName
            val allData = ObservableArrayList<BookStoreBookListBean>()
            bean.bookList?.let { allData.addAll(it) }
            bottomRecyclerView.apply {
                layoutManager =
                    GridLayoutManager(context, 2)
                adapter = getGridListAdapter(context, allData, bean.mId, mSourceSection)
            }
            // The callback runs on every bind with the current AccountBean.userSite and false as
            // the last argument.
            onSexChangeData.invoke(bean.mId, position, AccountBean.userSite, false)
        }
    }

    fun bindGalleryItem(
        bindingView: ReaderItemBookStoreGalleryBinding, mSourceSection: String
    ) {

        bindingView.apply {
            val bean = item!!
            val allData = ObservableArrayList<BookStoreBookListBean>()
            // Example: if the width left after subtracting px_136 is 720 px, moveWidth is 1440.
            val screenWidth = (AppTool.getScreenWidth() - root.context
                .resources.getDimensionPixelSize(R.dimen.px_136))
            val moveWidth = screenWidth * 2
            // Integer arithmetic runs first: 720*205/360 = 410, *3 = 1230, /4 = 307; then
            // 307*0.535f = 164.245; if 20.dp2px() gives 40, (1440 - 164.245 - 40) / 2 truncates to
            // 617 px.
            val itemWidth =
                ((moveWidth - ((screenWidth * 205 / 360 * 3) / 4) * 0.535f - 20.dp2px()) / 2).toInt()
            // Site 2 gets the female background; any other site gets the male one.
            bgImage.setImageResource(
                if (AccountBean.userSite == 2) {
                    R.drawable.bookstore_gallery_bg_female
                } else {
                    R.drawable.bookstore_gallery_bg_male
                }
            )
            rvGallery.apply {
                val manager: ViewPagerLayoutManager = CarouselLayoutManager(
                    CarouselLayoutManager.Builder(root.context, itemWidth)
                        .setMinScale(0.535f)
                        .setMaxVisibleItemCount(5)
                )
                manager.setPageChangeListener(
                    GalleryPageChangeListener(
                        bindingView,
                        itemWidth,
                        allData,
                        bean,
                        mSourceSection
                    )
                )
                // Infinite mode is turned on before the manager is assigned to the list.
                manager.setInfinite(true)
                layoutManager = manager
                adapter =
                    SingleTypeAdapter<BookStoreBookListBean>(
                        context,
                        R.layout.reader_item_book_store_gallery_item,
                        allData
                    ).apply {
                        setItemDecorator(
                            GalleryItemDecorator(
                                bindingView,
                                itemWidth,
                                allData,
                                bean,
                                mSourceSection
                            )
                        )
                    }
            }
            // Any exception from attaching is swallowed, and binding continues without the snap
            // helper.
            try {
                val centerSnapHelper = CenterSnapHelper()
                centerSnapHelper.attachToRecyclerView(rvGallery)
            } catch (e: Exception) {
            }
            bean.bookList?.let { gallery ->
                if (gallery.size != 0) {
                    // The whole gallery is appended repeatedly until at least five items exist,
                    // e.g. a two-book gallery grows to 2, 4, then 6; the size check above keeps an
                    // empty gallery from looping forever.
                    while (allData.size < 5) {
                        allData.addAll(gallery)
                    }
                }
            }
            // Integer division gives a multiple of the size plus 2, e.g. size 5 gives 5/2*5+2 = 12
            // and size 6 gives 3*6+2 = 20; either position taken modulo the size is 2.
            val center = allData.size / 2 * allData.size + 2
            rvGallery.scrollToPosition(center)
            // This reads index 2 because the scroll above lands on it, so the centre title matches
            // the centred card. The fill loop provides it whenever bookList is non-empty; an empty
            // list leaves the title blank.
            tvCenterTitle.text = allData.getOrNull(2)?.bookTitle
            tvCenterTitle.tag = allData.getOrNull(2)?.bookId
        }
    }
}
