/*
 * Looks up three views of pop_copy_link under a LinearLayout root and keeps them: tvRoomName,
 * tvPassword and btnCopyLink. Inflating always goes through bind, which looks the ids up in order.
 * bind returns a binding when all three exist and otherwise throws with the name of the first one
 * missing. The root is private and is reached through getRoot.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import io.agora.avc.R;

public final class PopCopyLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvRoomName;

  @NonNull
  public final AppCompatTextView tvPassword;

  @NonNull
  public final MaterialButton btnCopyLink;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view exists.
   */
  private PopCopyLinkBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvRoomName, @NonNull AppCompatTextView tvPassword, @NonNull MaterialButton btnCopyLink) {
    this.rootLayout = rootView;
    this.tvRoomName = tvRoomName;
    this.tvPassword = tvPassword;
    this.btnCopyLink = btnCopyLink;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopCopyLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCopyLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root. Adding it to parent is handled
    // separately below.
    View root = inflater.inflate(R.layout.pop_copy_link, parent, false);
    if (attachToParent) {
      // With parent null and attachToParent true, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCopyLinkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id naming that view, so a layout
    // missing both text views reports tvRoomName.
    missingId: {
      id = R.id.tvRoomName;
      AppCompatTextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      AppCompatTextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.btnCopyLink;
      MaterialButton btnCopyLink = rootView.findViewById(id);
      if (btnCopyLink == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new PopCopyLinkBinding((LinearLayout) rootView, tvRoomName, tvPassword, btnCopyLink);
    }
    // The resource name of the last id tried goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
