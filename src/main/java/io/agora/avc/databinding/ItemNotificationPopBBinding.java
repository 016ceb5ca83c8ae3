/*
 * Binds a notification card layout that has a negative button, a positive button and a message
 * text. inflate creates the view without attaching it, adds it to the parent when asked, and calls
 * bind. bind resolves the three children by id one after another and returns a binding only if all
 * of them exist. Otherwise it throws a NullPointerException that names the first id it could not
 * find.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import io.agora.avc.R;

public final class ItemNotificationPopBBinding implements ViewBinding {

  /**
   * Private card root, exposed only through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final AppCompatTextView tvMessage;

  private ItemNotificationPopBBinding(@NonNull MaterialCardView rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvMessage = tvMessage;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationPopBBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationPopBBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens separately below, so the root
    // returned to bind is the inflated card.
    View root = inflater.inflate(R.layout.item_notification_pop_b, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationPopBBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out here, leaving id set to the missing view's id for the message.
    missingId: {
      id = R.id.btnNegative;
      Button btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // rootView must be a MaterialCardView, or the cast throws ClassCastException.
      return new ItemNotificationPopBBinding((MaterialCardView) rootView, btnNegative, btnPositive,
          tvMessage);
    }
    // Converts the failing numeric id into its resource name so the error shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
