/*
 * Binds the pop_signal_quality layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up five AppCompatTextViews and one constraint Group by id and wraps
 * them with the root. The root is cast to ConstraintLayout, so the layout's top view must be one.
 * The lookups run in field order and stop at the first missing id, which is named in the
 * NullPointerException thrown.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import io.agora.avc.R;

public final class PopSignalQualityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView signalText3;

  @NonNull
  public final AppCompatTextView signalText4;

  @NonNull
  public final AppCompatTextView signalText5;

  @NonNull
  public final AppCompatTextView signalText6;

  @NonNull
  public final AppCompatTextView signalText7;

  @NonNull
  public final Group groupRtc;

  /**
   * Private, so bind is the only way in, and bind passes only views it has already checked for
   * null.
   */
  private PopSignalQualityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView signalText3, @NonNull AppCompatTextView signalText4, @NonNull AppCompatTextView signalText5, @NonNull AppCompatTextView signalText6, @NonNull AppCompatTextView signalText7, @NonNull Group groupRtc) {
    this.rootLayout = rootView;
    this.signalText3 = signalText3;
    this.signalText4 = signalText4;
    this.signalText5 = signalText5;
    this.signalText6 = signalText6;
    this.signalText7 = signalText7;
    this.groupRtc = groupRtc;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopSignalQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSignalQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never forwarded here, so the inflater returns the layout root rather than
    // parent, and bind can cast it. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.pop_signal_quality, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSignalQualityBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the throw below can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.signalText3;
      AppCompatTextView signalText3 = rootView.findViewById(id);
      if (signalText3 == null) {
        break missingId;
      }

      id = R.id.signalText4;
      AppCompatTextView signalText4 = rootView.findViewById(id);
      if (signalText4 == null) {
        break missingId;
      }

      id = R.id.signalText5;
      AppCompatTextView signalText5 = rootView.findViewById(id);
      if (signalText5 == null) {
        break missingId;
      }

      id = R.id.signalText6;
      AppCompatTextView signalText6 = rootView.findViewById(id);
      if (signalText6 == null) {
        break missingId;
      }

      id = R.id.signalText7;
      AppCompatTextView signalText7 = rootView.findViewById(id);
      if (signalText7 == null) {
        break missingId;
      }

      id = R.id.groupRtc;
      Group groupRtc = rootView.findViewById(id);
      if (groupRtc == null) {
        break missingId;
      }

      return new PopSignalQualityBinding((ConstraintLayout) rootView, signalText3, signalText4, signalText5, signalText6, signalText7, groupRtc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
