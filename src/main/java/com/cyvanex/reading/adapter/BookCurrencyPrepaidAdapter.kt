/*
 * Renders recharge options as one of three row types chosen by each item's item type: type 1 is a
 * plain coin top-up, and types 2 and 3 share the continuous-renewal layout. convert first styles
 * the struck-through old price and sets the selection state on every row, then fills price, label
 * and badge views per type. Type 2 names its renewal period from vipType. Type 3 names its card
 * period and, for vipType "0", may switch to a discount or gift-days promotion depending on
 * UserUtils.getVipPreferential().
 */
package com.cyvanex.reading.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellefen.common.utils.toMoney
import com.tellefen.common.utils.toOldMoney
import com.tellefen.model.user.UserAccountChargeBean
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.config.tool.toDiscount
import com.cyvanex.config.tool.toStringTwoFormat
import com.cyvanex.reading.R

class BookCurrencyPrepaidAdapter( data: MutableList<UserAccountChargeBean>) :
    BaseMultiItemQuickAdapter<UserAccountChargeBean, BaseViewHolder>(data) {
    /**
     * Types 2 and 3 inflate the same layout. The first lines of convert run for every type, so
     * each registered layout must contain textView_beforPrice and constraintLayout_chargeView.
     */
    init {
        addItemType(1, R.layout.reading_charge_money_item)
        addItemType(2, R.layout.reading_charge_money_continuous_renewal_item)
        addItemType(3, R.layout.reading_charge_money_continuous_renewal_item)
    }

    override fun convert(helper: BaseViewHolder, item: UserAccountChargeBean) {
        // Assigning flags replaces any earlier paint flags instead of adding to them, which is why
        // anti-aliasing is switched back on right after.
        helper.getView<TextView>(R.id.textView_beforPrice).paint.flags=Paint.STRIKE_THRU_TEXT_FLAG //中划线
        helper.getView<TextView>(R.id.textView_beforPrice).paint.isAntiAlias=true //抗锯齿
        helper.getView<View>(R.id.constraintLayout_chargeView).isSelected = item.selected
        when(helper.itemViewType){
            1 -> {
                // The VIP price wins when present. Either string is parsed and truncated, so
                // "19.90" becomes 19 before toMoney formats it, and a non-numeric value throws
                // NumberFormatException.
                helper.setText(R.id.textView_nowPrice,if(TextUtils.isEmpty(item.vipRechargeSum)) (item.rechargeSum.toDouble().toInt().toString()).toMoney() else (item.vipRechargeSum.toDouble().toInt().toString()).toMoney())
                // A null recharge sum sets null text instead of leaving a recycled row's old
                // price.
                helper.setText( R.id.textView_beforPrice,if(item.rechargeSum != null) (item.rechargeSum!!).toOldMoney() else null)
                helper.setText(R.id.textView_chargeMb,  "${item.conversionCoin}${context.getString(R.string.main_book_money_txt)}")    //主书币
                helper.setText( R.id.textView_giveMb,context.getString(R.string.give_mb_number_text,item.giveCoin))
                // The struck-through original price is only visible when a VIP price is shown in
                // its place.
                helper.setGone(R.id.textView_beforPrice,TextUtils.isEmpty(item.vipRechargeSum))
                // INVISIBLE rather than GONE keeps the space the bonus line occupies.
                helper.getView<View>(R.id.textView_giveMb).visibility = if(item.giveCoin <= 0) View.INVISIBLE else View.VISIBLE
                if (item.characterCorner != null) {
                    helper.setText(R.id.tv_type_text, item.characterCorner)      //角标字符串
                }
                // Empty or null corner text hides both the badge and the first-charge icon, so the
                // two appear or disappear together.
                helper.setGone(R.id.tv_type_text, TextUtils.isEmpty(item.characterCorner))
                helper.setGone(R.id.v_first_charge_icon, TextUtils.isEmpty(item.characterCorner))
            }
            2 -> {
                helper.setText(R.id.textView_beforPrice,item.linePrice?.toOldMoney())
                helper.getView<View>(R.id.constraintLayout_chargeView).isSelected = item.selected
                helper.setText( R.id.continuous_renewal_nowPriceTv, item.price.toDouble().toInt().toString().toMoney())
                // "4" and "5" choose season and year wording; any other value, null included,
                // falls back to monthly.
                when(item.vipType) {
                    "4" -> {
                        helper.setText(R.id.textView_chargeMb, context.resources.getString(R.string.consecutive_season))
                    }
                    "5"  -> {
                        helper.setText(R.id.textView_chargeMb, context.resources.getString(R.string.consecutive_year))
                    }
                    else -> {
                        helper.setText(R.id.textView_chargeMb, context.resources.getString(R.string.consecutive_monthly))
                    }
                }
                if (!item.characterCorner.isNullOrEmpty()) {
                    helper.setText(R.id.tv_type_text, item.characterCorner)      //角标字符串
                }
                helper.setGone(R.id.tv_type_text, TextUtils.isEmpty(item.characterCorner))
            }
            3 -> {
                helper.getView<View>(R.id.constraintLayout_chargeView).isSelected = item.selected
                helper.setText(R.id.textView_chargeMb, context.resources.getString(R.string.month_card))
                // Replaces the month-card text set just above: "1" means season, "2" means year,
                // and every other value stays on month card.
                when (item.vipType) {
                    "1" -> {
                        helper.setText(R.id.textView_chargeMb, context.resources.getString(R.string.season_card))
                    }
                    "2" -> {
                        helper.setText(R.id.textView_chargeMb, context.resources.getString(R.string.year_card))
                    }
                    else -> {
                        helper.setText(R.id.textView_chargeMb, context.resources.getString(R.string.month_card))
                    }
                }
                /**
                 * 2-续费赠送时长
                 * 3 续费打折
                 */
                if(item.vipType=="0" && UserUtils.getVipPreferential()==3 && !item.vipGift.discount.isNullOrEmpty()&& item.vipGift.discount.toDouble()>0.0){
                    // Reached only for vipType "0" with preferential mode 3 and a positive
                    // discount. The discount price becomes the current price, and the full price
                    // is struck through, hidden when empty or not above zero. The badge shows
                    // toDiscount's result times ten, truncated: 0.85 gives "8".
                    helper.setText( R.id.continuous_renewal_nowPriceTv,
                        toStringTwoFormat(item.discountPrice).toMoney())
                        .setText( R.id.textView_beforPrice, (item.price)?.toOldMoney())
                        .setGone(R.id.textView_beforPrice, item.price.isNullOrEmpty() || ((item.price).toDouble()<=0.0))
                        .setGone( R.id.tv_type_text,  false)
                        .setText(R.id.tv_type_text, context.getString(R.string.limited_time_discount,(toDiscount(item.vipGift?.discount!!.toDouble())*10).toInt().toString()))
                    // Returning skips the default binding below, which would otherwise overwrite
                    // the promotion price and badge.
                    return
                }
                // Checked only after the discount case fails. It needs vipType "0", preferential
                // mode 2 and a positive gift-day count; a non-integer string such as "3.5" makes
                // toInt throw.
                if (item.vipType == "0" && UserUtils.getVipPreferential() == 2 && !item.vipGift.giveDays.isNullOrEmpty() && item.vipGift.giveDays.toInt() > 0) {
                    helper.setText(
                        R.id.continuous_renewal_nowPriceTv,
                        item.price.toDouble().toInt().toString().toMoney()
                    )
                        .setText(
                            R.id.textView_beforPrice,
                            (item.linePrice)?.toOldMoney()
                        )
                        .setGone(
                            R.id.textView_beforPrice,
                            item.linePrice.isNullOrEmpty() || ((item.linePrice).toDouble() <= 0.0)
                        )
                        .setGone(R.id.tv_type_text, false)
                        .setText(
                            R.id.tv_type_text,
                            context.getString(
                                R.string.gift_day,
                                item.vipGift?.giveDays
                            )
                        )
                    return
                }

                // Default for the remaining type 3 rows: the price is truncated, and the line
                // price is struck through only when it parses above zero.
                helper.setText(R.id.continuous_renewal_nowPriceTv,item.price.toDouble().toInt().toString().toMoney())
                .setText(R.id.textView_beforPrice, (item.linePrice)?.toOldMoney())
                    .setGone(R.id.textView_beforPrice,item.linePrice.isNullOrEmpty() || ((item.linePrice).toDouble()<=0.0))
                    .setGone(R.id.tv_type_text, TextUtils.isEmpty(item.characterCorner))
                    .setText(R.id.tv_type_text, item.characterCorner)
            }
        }

    }

}
