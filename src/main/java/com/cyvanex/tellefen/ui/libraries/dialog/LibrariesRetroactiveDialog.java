/*
 * Shows a make-up sign-in dialog with two grids of day entries (four and three columns), where the
 * user toggles days to spend make-up cards on. Both grids add to and subtract from one shared
 * selection counter and compare it with the card count passed in. The result is kept in type: 1
 * when the cards cover the selection, 2 when they don't. The button texts and the hint are
 * switched to match. onCreateView builds the views and click handling, and setUiBeforShow then
 * wires the buttons. The right button reports the current type to the DialogListener, which the
 * caller must set before either button is tapped.
 */
package com.cyvanex.tellefen.ui.libraries.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.tellefen.model.libraries.signin.UserSigninDto;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.libraries.signin.RetroactiveAdapter;
import com.cyvanex.tellefen.adapter.libraries.signin.RetroactiveTwoAdapter;
import com.cyvanex.tellefen.view.global.dialog.base.BaseDialog;
import com.cyvanex.tellefen.view.global.dialog.DoubleSelectAnimation;
import com.cyvanex.tellefen.ui.main.dialog.ViewFindUtils;

import java.util.List;

public class LibrariesRetroactiveDialog extends BaseDialog<LibrariesRetroactiveDialog> {
  private static final String TAG = "MakeMoneyTaskDialog";

  private Context mContext;
  /**
   * Feeds the first grid and daySignsBeans the second; the select flags are changed on these same
   * list objects, so the caller's lists see the user's choices.
   */
  private List<UserSigninDto.DaySignsBean> daySigns;
  private List<UserSigninDto.DaySignsBean> daySignsBeans;

  private RecyclerView rv_sign;
  private RecyclerView rv_sign_two;
  private TextView retroactive_num;
  private TextView use_retroactive_code;
  private TextView dialogLeftBtn;
  private TextView dialogRightBtn;
  private int signCard;
  /**
   * Total selected days across both grids. Type stays 0 until either signCard is 0 or a tap sets
   * it, so a right-button tap before any selection can report 0.
   */
  private int use_code_num;
  /**
   * 1 补签卡足够 2 补签卡不足
   */
  private int type;

  public LibrariesRetroactiveDialog(
      @NonNull Context context,
      List<UserSigninDto.DaySignsBean> daySigns,
      List<UserSigninDto.DaySignsBean> daySignsBeans,
      int signCard) {
    super(context);
    mContext = context;
    this.daySigns = daySigns;
    this.daySignsBeans = daySignsBeans;
    this.signCard = signCard;
  }

  /**
   * Used when the selection exceeds the cards. If the VIP display flag is 0 it hides the right
   * button. Otherwise it offers membership and shows a hint whose text depends on whether the user
   * has any card at all.
   */
  private void setRetroactiveCodeView() {
    if (MMKVUserManager.getInstance().getIsShowVip() == 0) {
      dialogRightBtn.setVisibility(View.GONE);
    } else {
      dialogRightBtn.setVisibility(View.VISIBLE);
      dialogRightBtn.setText(getContext().getString(R.string.open_membership_text));
      use_retroactive_code.setVisibility(View.VISIBLE);
      if (signCard == 0){
        use_retroactive_code.setText(getContext().getString(R.string.get_supplementary_hint_text));
      }else {
        use_retroactive_code.setText(getContext().getString(R.string.get_more_supplementary_hint_text));
      }
    }
  }

  @Override
  public View onCreateView() {
    // 动画
    showAnim(new DoubleSelectAnimation());
    // 禁止返回键取消弹窗
    setCancelable(false);
    View inflate = View.inflate(mContext, R.layout.libraries_retroactive_dialog, null);
    dialogLeftBtn = (TextView) ViewFindUtils.find(inflate, R.id.dialogLeftBtn);
    dialogRightBtn = (TextView) ViewFindUtils.find(inflate, R.id.dialogRightBtn);
    rv_sign = (RecyclerView) ViewFindUtils.find(inflate, R.id.rv_sign);
    retroactive_num = (TextView) ViewFindUtils.find(inflate, R.id.retroactive_num);
    rv_sign_two = (RecyclerView) ViewFindUtils.find(inflate, R.id.rv_sign_two);
    use_retroactive_code = (TextView) ViewFindUtils.find(inflate, R.id.use_retroactive_code);
    // Both grids use the same item layout and differ only in column count.
    rv_sign.setLayoutManager(new GridLayoutManager(mContext, 4));
    rv_sign_two.setLayoutManager(new GridLayoutManager(mContext, 3));
    //用户补签卡张数
    if (signCard == 0) {
      //不可点击(没有数量，也没有立即补签)
      use_retroactive_code.setVisibility(View.INVISIBLE);
      retroactive_num.setText("0");
      // With no cards the dialog starts in the not-enough state before anything is selected.
      type = 2;
      if (MMKVUserManager.getInstance().getIsShowVip() == 0) {
        dialogRightBtn.setVisibility(View.GONE);
      } else {
        dialogRightBtn.setVisibility(View.VISIBLE);
        dialogRightBtn.setText(getContext().getString(R.string.open_membership_text));
      }
    } else {
      // With cards available, type is left at 0 here and is set on the first tap.
      retroactive_num.setText(signCard + "");
    }

    RetroactiveAdapter retroactiveAdapter =
        new RetroactiveAdapter(R.layout.libraries_retroactive_item, signCard);
    rv_sign.setAdapter(retroactiveAdapter);
    retroactiveAdapter.setNewData(daySigns);
    retroactiveAdapter.notifyDataSetChanged();
    retroactiveAdapter.addChildClickViewIds(R.id.select);
    retroactiveAdapter.setOnItemClickListener(
        (adapter, view, position) -> {
          // Tapping a selected day always deselects it and decrements the counter. An unselected
          // day is selected only if its status text lacks the main_unit_week string; otherwise the
          // tap changes nothing but still re-runs the check below.
          if (daySigns.get(position).select) {
            daySigns.get(position).select = false;
            use_code_num--;
          } else {
            TextView tv_state = view.findViewById(R.id.tv_state);
            //有数量，不是今天(补签) 有立即补签
            if (tv_state.getText().toString().indexOf(getContext().getString(R.string.main_unit_week)) == -1) {
              daySigns.get(position).select = true;
              use_code_num++;
            }
          }
          retroactiveAdapter.notifyDataSetChanged();
          // Example with signCard 2: selecting two days gives 2 >= 2, so type becomes 1 with
          // confirm text and "use 2" cards. A third selection gives 2 < 3, so type becomes 2 and
          // the shortage view is shown. Deselecting one restores type 1. With a count of 0 the
          // hint is hidden, but type is still 1 and the confirm button is shown.
          if (signCard >= use_code_num) {
            dialogRightBtn.setVisibility(View.VISIBLE);
            if (use_code_num == 0) {
              use_retroactive_code.setVisibility(View.INVISIBLE);
            } else {
              use_retroactive_code.setVisibility(View.VISIBLE);
            }
            type = 1;
            dialogRightBtn.setText(getContext().getString(R.string.main_confirm_txt));
            use_retroactive_code.setText(
                getContext().getString(R.string.use_text)
                    + use_code_num
                    + getContext().getString(R.string.supplementary_card_unit_text));
          } else {
            type = 2;
            setRetroactiveCodeView();
          }
        });
    // Same toggle logic as the first grid, sharing use_code_num and signCard, so the card limit
    // applies to both grids combined.
    RetroactiveTwoAdapter retroactiveTwoAdapter =
        new RetroactiveTwoAdapter(R.layout.libraries_retroactive_item, signCard);
    rv_sign_two.setAdapter(retroactiveTwoAdapter);
    retroactiveTwoAdapter.setNewData(daySignsBeans);
    retroactiveTwoAdapter.notifyDataSetChanged();
    retroactiveTwoAdapter.addChildClickViewIds(R.id.select);
    retroactiveTwoAdapter.setOnItemClickListener(
        (adapter, view, position) -> {
          if (daySignsBeans.get(position).select) {
            daySignsBeans.get(position).select = false;
            use_code_num--;
          } else {
            TextView tv_state = view.findViewById(R.id.tv_state);
            //有数量，不是今天(补签) 有立即补签
            if (tv_state.getText().toString().indexOf(getContext().getString(R.string.main_unit_week)) == -1) {
              daySignsBeans.get(position).select = true;
              use_code_num++;
            }
          }
          retroactiveTwoAdapter.notifyDataSetChanged();
          if (signCard >= use_code_num) {
            dialogRightBtn.setVisibility(View.VISIBLE);
            if (use_code_num == 0) {
              use_retroactive_code.setVisibility(View.INVISIBLE);
            } else {
              use_retroactive_code.setVisibility(View.VISIBLE);
            }
            type = 1;
            dialogRightBtn.setText(getContext().getString(R.string.main_confirm_txt));
            use_retroactive_code.setText(
                getContext().getString(R.string.use_text)
                    + use_code_num
                    + getContext().getString(R.string.supplementary_card_unit_text));
          } else {
            type = 2;
            setRetroactiveCodeView();
          }
        });
    return inflate;
  }

  public void setDialogListener(DialogListener dialogListener) {
    this.dialogListener = dialogListener;
  }

  private DialogListener dialogListener;

  @Override
  public void setUiBeforShow() {
    // Runs after onCreateView has assigned the buttons. A tap while dialogListener is still null
    // throws NullPointerException.
    dialogLeftBtn.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Tracker.onClick(v);
            dialogListener.left();
          }
        });
    dialogRightBtn.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Tracker.onClick(v);
            // Passes the current state so the caller can tell a confirmable selection (1) from a
            // card shortage (2), or 0 when no tap has set it yet.
            dialogListener.right(type);
          }
        });
  }

  /**
   * right receives the type value, and left answers the left button.
   */
  public interface DialogListener {
    void right(int data);

    void close();

    void left();
  }

}
