/*
 * Binds the user_upload_chapter_content_view layout, whose root must be a ReboundScrollView, to a
 * chapter-title edit field, a RichEditText, two RelativeLayout rows and five text views. It can be
 * inflated on its own, or built from an existing view through bind, as
 * UserUploadChapterActivityBinding does with its scrollView_uploadChapter child. bind checks nine
 * IDs in a fixed order and throws naming the first one missing.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.richeditor.RichEditText;
import com.cyvanex.widget.view.ReboundScrollView;

public final class UserUploadChapterContentViewBinding implements ViewBinding {
  /**
   * Typed as ReboundScrollView because bind casts the passed view to it; a view of another type
   * causes a ClassCastException in bind after all nine lookups succeed.
   */
  @NonNull
  private final ReboundScrollView rootView;

  @NonNull
  public final EditText editTextInputChapterTitle;

  /**
   * Typed as RichEditText rather than EditText, so the view under editor_chapter_content must be
   * that class; the generic findViewById result is cast when assigned in bind.
   */
  @NonNull
  public final RichEditText editorChapterContent;

  @NonNull
  public final RelativeLayout relativeLayoutChapterBelong;

  @NonNull
  public final RelativeLayout relativeLayoutChapterType;

  @NonNull
  public final TextView textViewChapterName;

  @NonNull
  public final TextView textViewChapterTitle;

  @NonNull
  public final TextView textViewChapterType;

  @NonNull
  public final TextView textViewChapterTypeTitle;

  @NonNull
  public final TextView textViewChapterTypeTitleHint;

  private UserUploadChapterContentViewBinding(@NonNull ReboundScrollView rootView,
      @NonNull EditText editTextInputChapterTitle, @NonNull RichEditText editorChapterContent,
      @NonNull RelativeLayout relativeLayoutChapterBelong,
      @NonNull RelativeLayout relativeLayoutChapterType, @NonNull TextView textViewChapterName,
      @NonNull TextView textViewChapterTitle, @NonNull TextView textViewChapterType,
      @NonNull TextView textViewChapterTypeTitle,
      @NonNull TextView textViewChapterTypeTitleHint) {
    this.rootView = rootView;
    this.editTextInputChapterTitle = editTextInputChapterTitle;
    this.editorChapterContent = editorChapterContent;
    this.relativeLayoutChapterBelong = relativeLayoutChapterBelong;
    this.relativeLayoutChapterType = relativeLayoutChapterType;
    this.textViewChapterName = textViewChapterName;
    this.textViewChapterTitle = textViewChapterTitle;
    this.textViewChapterType = textViewChapterType;
    this.textViewChapterTypeTitle = textViewChapterTypeTitle;
    this.textViewChapterTypeTitleHint = textViewChapterTypeTitleHint;
  }

  @Override
  @NonNull
  public ReboundScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserUploadChapterContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserUploadChapterContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return this layout's root; when attachToParent is true, the parent must
    // be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.user_upload_chapter_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserUploadChapterContentViewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception after the labeled block can name the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.editText_input_chapter_title;
      EditText editTextInputChapterTitle = rootView.findViewById(id);
      if (editTextInputChapterTitle == null) {
        break missingId;
      }

      // A view of the wrong type here throws ClassCastException rather than the missing-view
      // NullPointerException, because only null results break out of the block.
      id = R.id.editor_chapter_content;
      RichEditText editorChapterContent = rootView.findViewById(id);
      if (editorChapterContent == null) {
        break missingId;
      }

      id = R.id.relativeLayout_chapter_belong;
      RelativeLayout relativeLayoutChapterBelong = rootView.findViewById(id);
      if (relativeLayoutChapterBelong == null) {
        break missingId;
      }

      id = R.id.relativeLayout_chapter_type;
      RelativeLayout relativeLayoutChapterType = rootView.findViewById(id);
      if (relativeLayoutChapterType == null) {
        break missingId;
      }

      id = R.id.textView_chapterName;
      TextView textViewChapterName = rootView.findViewById(id);
      if (textViewChapterName == null) {
        break missingId;
      }

      id = R.id.textView_chapter_title;
      TextView textViewChapterTitle = rootView.findViewById(id);
      if (textViewChapterTitle == null) {
        break missingId;
      }

      id = R.id.textView_chapter_type;
      TextView textViewChapterType = rootView.findViewById(id);
      if (textViewChapterType == null) {
        break missingId;
      }

      id = R.id.textView_chapter_typeTitle;
      TextView textViewChapterTypeTitle = rootView.findViewById(id);
      if (textViewChapterTypeTitle == null) {
        break missingId;
      }

      id = R.id.textView_chapter_typeTitle_hint;
      TextView textViewChapterTypeTitleHint = rootView.findViewById(id);
      if (textViewChapterTypeTitleHint == null) {
        break missingId;
      }

      // The root type is checked only here, after all child lookups pass; when called from
      // UserUploadChapterActivityBinding, this cast applies to its scrollView_uploadChapter view.
      return new UserUploadChapterContentViewBinding((ReboundScrollView) rootView,
          editTextInputChapterTitle, editorChapterContent, relativeLayoutChapterBelong,
          relativeLayoutChapterType, textViewChapterName, textViewChapterTitle, textViewChapterType,
          textViewChapterTypeTitle, textViewChapterTypeTitleHint);
    }
    // Example: if only textView_chapter_typeTitle_hint is missing, id equals that ID and the
    // message ends in ":id/textView_chapter_typeTitle_hint"; when reached through
    // UserUploadChapterActivityBinding.bind, this exception leaves that method too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
