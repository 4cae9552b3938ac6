/*
 * Keeps each picture whole inside editable text. A text watcher works in two steps that share the
 * removing list: beforeTextChanged notes the picture spans in a range about to be replaced, and
 * afterTextChanged deletes what remains of each one and reports it through onDelClick.
 * clearContent sets the clearing flag around its setText, so emptying the editor reports nothing.
 * Each inserted picture shows a grey placeholder until Glide loads it, and onTouchEvent turns a
 * tap on a picture into onClick.
 */
package com.cyvanex.tellefen.richeditor;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyvanex.tellefen.richeditor.model.BlockImageSpanVm;
import com.cyvanex.tellefen.richeditor.model.MyImageVm;
import com.cyvanex.tellefen.richeditor.model.RichEditorBlock;
import com.cyvanex.tellefen.richeditor.span.BlockImageSpan;
import com.cyvanex.tellefen.view.HomeContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The chapter editor: text in lines, and pictures each on a line of their own, held in the text as
 * "[image]" under a BlockImageSpan. getContent gives the lines and pictures as blocks, and
 * insertBlockText / insertBlockImage put them back. Tapping a picture, or deleting it with the
 * text, tells the span's OnImageClickListener.
 */
public class RichEditText extends AppCompatEditText {
    public static final String IMAGE = "[image]";
    /**
     * Holds the spans noted by beforeTextChanged until the next afterTextChanged handles them.
     */
    private final List<BlockImageSpan> removing = new ArrayList<>();
    private boolean clearing;

    public RichEditText(Context context) {
        this(context, null);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (count > 0 && !clearing) {
                    for (BlockImageSpan span : getEditableText().getSpans(start, start + count, BlockImageSpan.class)) {
                        removing.add(span);
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable e) {
                // The list is copied and cleared first because e.delete below runs this watcher
                // again; the nested pass then starts empty instead of handling the same spans
                // twice.
                List<BlockImageSpan> spans = new ArrayList<>(removing);
                removing.clear();
                for (BlockImageSpan span : spans) {
                    int start = e.getSpanStart(span);
                    int end = e.getSpanEnd(span);
                    // A span that is still attached and still covers exactly "[image]" survived
                    // the edit, so it stays.
                    if (start >= 0 && IMAGE.contentEquals(e.subSequence(start, end))) {
                        continue;
                    }
                    // A picture that lost part of its text goes as a whole.
                    if (start >= 0) {
                        // For example, deleting the "]" of "[image]" leaves the span over
                        // "[image", which fails the check above. The span is removed first, so the
                        // nested watcher pass does not note it again, and then its remaining
                        // characters are deleted.
                        e.removeSpan(span);
                        e.delete(start, end);
                    }
                    // When start < 0, the span went out together with all its text; both cases are
                    // reported.
                    MyImageVm image = image(span);
                    if (span.getOnClickListener() != null && image != null) {
                        span.getOnClickListener().onDelClick(image.getPath(), image.getInputPos());
                    }
                }
            }
        });
    }

    /**
     * Returns null when the span has no vm or its object is not a MyImageVm; callers then treat
     * the span as no picture.
     */
    private static MyImageVm image(BlockImageSpan span) {
        BlockImageSpanVm vm = span.getBlockImageSpanVm();
        return vm != null && vm.getSpanObject() instanceof MyImageVm ? (MyImageVm) vm.getSpanObject() : null;
    }

    /**
     * Puts the picture at the cursor, on a line of its own, and hands its span to the screen.
     */
    public void insertBlockImage(HomeContract.InsertSpanView view, String url, BlockImageSpanVm vm) {
        float density = getResources().getDisplayMetrics().density;
        // The size in px comes from the vm's dp. A 400x300 vm at density 2 gives 800x600; in a
        // view with 600 px inside its padding, the height scales to 600*600/800 = 450 and the
        // width to 600, keeping the ratio. Before layout, room is 0 and no scaling happens.
        int width = (int) (vm.getWidth() * density);
        int height = (int) (vm.getHeight() * density);
        int room = getWidth() - getPaddingLeft() - getPaddingRight();
        if (room > 0 && width > room) {
            height = height * room / width;
            width = room;
        }
        // A one-layer grey placeholder; layer 0 is swapped for the loaded picture later, so the
        // span keeps the same drawable object.
        LayerDrawable drawable = new LayerDrawable(new Drawable[]{new ColorDrawable(0xFFEEEEEE)});
        drawable.setBounds(0, 0, width, height);
        BlockImageSpan span = new BlockImageSpan(drawable, vm);
        Editable e = getEditableText();
        // Selection offsets can be -1 when there is no selection, so the clamping keeps start at 0
        // or more and end not before start.
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), start);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // A newline goes in first unless the cursor already starts a line; together with the
        // trailing newline, this gives the picture a line of its own.
        if (start > 0 && e.charAt(start - 1) != '\n') {
            ssb.append('\n');
        }
        ssb.append(IMAGE);
        // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the span, so the span's text
        // stays exactly IMAGE.
        ssb.setSpan(span, ssb.length() - IMAGE.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append('\n');
        e.replace(start, end, ssb);
        if (view != null) {
            view.setImageSpan(span);
        }
        int w = width;
        int h = height;
        Glide.with(getContext()).load(url).into(new CustomTarget<Drawable>(w, h) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // These bounds match the placeholder's, so the line keeps its height; invalidate
                // redraws the view with the new layer.
                resource.setBounds(0, 0, w, h);
                drawable.setDrawable(0, resource);
                invalidate();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Adds a line of text at the end.
     */
    public void insertBlockText(RichEditorBlock block) {
        Editable e = getEditableText();
        // A new text block starts on a new line unless the text is empty or already ends in one; a
        // null text appends nothing but may still add that newline.
        if (e.length() > 0 && e.charAt(e.length() - 1) != '\n') {
            e.append('\n');
        }
        e.append(block.getText() == null ? "" : block.getText());
        setSelection(e.length());
    }

    /**
     * The content as blocks: one a line, a picture's line as an "image" block.
     */
    public List<RichEditorBlock> getContent() {
        List<RichEditorBlock> list = new ArrayList<>();
        Editable e = getEditableText();
        String text = e.toString();
        int lineStart = 0;
        // The <= test lets the segment after the last newline be read. "ab\n[image]\n" gives "ab"
        // as text, 3..10 as an image and an empty last segment at 11, which is dropped; "a\n\nb"
        // keeps its empty middle line as an empty text block; empty text gives no blocks.
        while (lineStart <= text.length()) {
            int lineEnd = text.indexOf('\n', lineStart);
            if (lineEnd < 0) {
                lineEnd = text.length();
            }
            BlockImageSpan[] spans = e.getSpans(lineStart, lineEnd, BlockImageSpan.class);
            RichEditorBlock block = new RichEditorBlock();
            // A line counts as a picture when the first span found on it has a MyImageVm.
            if (spans.length > 0 && image(spans[0]) != null) {
                block.setBlockType("image");
                block.setBlockImageSpanObtainObject(image(spans[0]));
            } else {
                block.setBlockType("block_normal_text");
                block.setText(text.substring(lineStart, lineEnd));
            }
            if (lineStart < lineEnd || lineEnd < text.length()) {
                list.add(block);
            }
            lineStart = lineEnd + 1;
        }
        return list;
    }

    public void clearContent() {
        // With clearing set, beforeTextChanged collects nothing, so pictures cleared this way call
        // no onDelClick.
        clearing = true;
        setText("");
        clearing = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // On finger-up, the first span at the tapped offset that has both a listener and a
            // picture gets onClick, and returning true skips the base handling of that event.
            int offset = getOffsetForPosition(event.getX(), event.getY());
            for (BlockImageSpan span : getEditableText().getSpans(offset, offset, BlockImageSpan.class)) {
                if (span.getOnClickListener() != null && image(span) != null) {
                    span.getOnClickListener().onClick(image(span));
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
