/*
 * Wraps the notice layout in a typed holder: a RelativeLayout root with a single text view.
 * inflate creates the tree from activity_cms_notice and delegates to bind. bind requires
 * notice_text to be present and otherwise throws with that view's resource name.
 */
package com.dalraria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalraria.app.R;

public final class ActivityCmsNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noticeText;

  private ActivityCmsNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noticeText) {
    this.rootView = rootView;
    this.noticeText = noticeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCmsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the RelativeLayout's own XML layout params are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmsNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cms_notice, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, despite its Nullable mark, or
      // this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmsNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup in this block, so reaching the code after it always means
    // notice_text was absent.
    missingId: {
      id = R.id.notice_text;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      // The cast depends on the layout's root being a RelativeLayout.
      return new ActivityCmsNoticeBinding((RelativeLayout) rootView, noticeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, such as com.dalraria.app:id/notice_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
