/*
 * Binds the reader_book_listener_book_menu_layout tree, with its timing radio buttons,
 * speaking-speed SeekBar and several containers, into one holder of final view references. inflate
 * creates the tree and hands its root to bind. bind resolves each required child by id and passes
 * them all to the private constructor, the only place the fields are set. Any absent id stops
 * binding with a NullPointerException naming that id, so a returned binding has every field
 * non-null.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class ReaderBookListenerBookMenuLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView exitListenBookClick;

    @NonNull
    public final ImageView imageViewPushSettingCheck;

    @NonNull
    public final ConstraintLayout linearLayoutChooseSpeakingSpeed;

    /**
     * Refers to the root view itself, the same object as rootView, not to a nested child.
     */
    @NonNull
    public final ConstraintLayout listenBookMenu;

    @NonNull
    public final RadioButton min15;

    @NonNull
    public final RadioButton min30;

    @NonNull
    public final RadioButton min60;

    @NonNull
    public final RadioButton min90;

    @NonNull
    public final RelativeLayout relativeLayoutChoiceReadTime;

    @NonNull
    public final RelativeLayout relativeLayoutTimingSwitch;

    @NonNull
    public final SeekBar seekBarChooseSpeakingSpeed;

    @NonNull
    public final RadioGroup timingView;

    @NonNull
    public final RadioButton untime;

    private ReaderBookListenerBookMenuLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView exitListenBookClick, @NonNull ImageView imageViewPushSettingCheck,
            @NonNull ConstraintLayout linearLayoutChooseSpeakingSpeed,
            @NonNull ConstraintLayout listenBookMenu, @NonNull RadioButton min15,
            @NonNull RadioButton min30, @NonNull RadioButton min60, @NonNull RadioButton min90,
            @NonNull RelativeLayout relativeLayoutChoiceReadTime,
            @NonNull RelativeLayout relativeLayoutTimingSwitch,
            @NonNull SeekBar seekBarChooseSpeakingSpeed, @NonNull RadioGroup timingView,
            @NonNull RadioButton untime) {
        this.rootView = rootView;
        this.exitListenBookClick = exitListenBookClick;
        this.imageViewPushSettingCheck = imageViewPushSettingCheck;
        this.linearLayoutChooseSpeakingSpeed = linearLayoutChooseSpeakingSpeed;
        this.listenBookMenu = listenBookMenu;
        this.min15 = min15;
        this.min30 = min30;
        this.min60 = min60;
        this.min90 = min90;
        this.relativeLayoutChoiceReadTime = relativeLayoutChoiceReadTime;
        this.relativeLayoutTimingSwitch = relativeLayoutTimingSwitch;
        this.seekBarChooseSpeakingSpeed = seekBarChooseSpeakingSpeed;
        this.timingView = timingView;
        this.untime = untime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater cannot generate LayoutParams for the root, so the root's
     * layout_ attributes from the XML are dropped. Callers that need them should use the
     * three-argument form with a parent.
     */
    @NonNull
    public static ReaderBookListenerBookMenuLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReaderBookListenerBookMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, and the root is only added to parent
        // after inflation, so attaching with a null parent throws at addView.
        View root = inflater.inflate(R.layout.reader_book_listener_book_menu_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReaderBookListenerBookMenuLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order. If min_30 is absent, exit_listen_book_click through min_15
        // are found and min_30 returns null. The break then leaves id at R.id.min_30, and the
        // thrown message ends in id/min_30; later ids such as untime are not checked.
        missingId: {
            id = R.id.exit_listen_book_click;
            TextView exitListenBookClick = rootView.findViewById(id);
            if (exitListenBookClick == null) {
                break missingId;
            }

            id = R.id.imageView_push_setting_check;
            ImageView imageViewPushSettingCheck = rootView.findViewById(id);
            if (imageViewPushSettingCheck == null) {
                break missingId;
            }

            id = R.id.linearLayout_chooseSpeakingSpeed;
            // findViewById is generic, so a view with this id that is not a ConstraintLayout
            // throws ClassCastException at this assignment instead of reaching the null check.
            ConstraintLayout linearLayoutChooseSpeakingSpeed = rootView.findViewById(id);
            if (linearLayoutChooseSpeakingSpeed == null) {
                break missingId;
            }

            // The root is taken here with no lookup, and a root that is not a ConstraintLayout
            // fails with ClassCastException before min_15 is searched.
            ConstraintLayout listenBookMenu = (ConstraintLayout) rootView;

            id = R.id.min_15;
            RadioButton min15 = rootView.findViewById(id);
            if (min15 == null) {
                break missingId;
            }

            id = R.id.min_30;
            RadioButton min30 = rootView.findViewById(id);
            if (min30 == null) {
                break missingId;
            }

            id = R.id.min_60;
            RadioButton min60 = rootView.findViewById(id);
            if (min60 == null) {
                break missingId;
            }

            id = R.id.min_90;
            RadioButton min90 = rootView.findViewById(id);
            if (min90 == null) {
                break missingId;
            }

            id = R.id.relativeLayout_choiceReadTime;
            RelativeLayout relativeLayoutChoiceReadTime = rootView.findViewById(id);
            if (relativeLayoutChoiceReadTime == null) {
                break missingId;
            }

            id = R.id.relativeLayout_timingSwitch;
            RelativeLayout relativeLayoutTimingSwitch = rootView.findViewById(id);
            if (relativeLayoutTimingSwitch == null) {
                break missingId;
            }

            id = R.id.seekBar_chooseSpeakingSpeed;
            SeekBar seekBarChooseSpeakingSpeed = rootView.findViewById(id);
            if (seekBarChooseSpeakingSpeed == null) {
                break missingId;
            }

            id = R.id.timing_view;
            RadioGroup timingView = rootView.findViewById(id);
            if (timingView == null) {
                break missingId;
            }

            id = R.id.untime;
            RadioButton untime = rootView.findViewById(id);
            if (untime == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field, so rootView and
            // listenBookMenu end up as one object.
            return new ReaderBookListenerBookMenuLayoutBinding((ConstraintLayout) rootView, exitListenBookClick, imageViewPushSettingCheck, linearLayoutChooseSpeakingSpeed, listenBookMenu, min15, min30, min60, min90, relativeLayoutChoiceReadTime, relativeLayoutTimingSwitch, seekBarChooseSpeakingSpeed, timingView, untime);
        }
        // Turns the numeric id left by the failed lookup into its resource name, so the error
        // names the missing view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
