/*
 * Looks up the views of item_member_selected by id and keeps them: a ConstraintLayout root with
 * ivPhoto, tvName and ivDelete. Both inflate overloads end in bind, which checks each id in turn.
 * If all three are found, bind builds the binding. If any is missing, it throws with that view's
 * resource name. The root is private and is returned through getRoot.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import io.agora.avc.R;

public final class ItemMemberSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatImageView ivDelete;

  private ItemMemberSelectedBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivPhoto, @NonNull AppCompatTextView tvName, @NonNull AppCompatImageView ivDelete) {
    this.rootLayout = rootView;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.ivDelete = ivDelete;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMemberSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent.
    // Attaching happens on the next line instead.
    View root = inflater.inflate(R.layout.item_member_selected, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberSelectedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was not
    // found. For example, if tvName is absent, id equals R.id.tvName when control reaches the
    // throw.
    missingId: {
      id = R.id.ivPhoto;
      ShapeableImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemMemberSelectedBinding((ConstraintLayout) rootView, ivPhoto, tvName, ivDelete);
    }
    // Turns the last id tried into its resource name, so the exception names exactly which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
