/*
 * Looks up the eight AppCompatTextView children of pop_signal_quality2 under a LinearLayout root
 * and keeps them: qualityText, rttText, the up and down loss texts, the up and down jitter texts,
 * and the up and down bandwidth texts. The inflate overloads inflate the layout, optionally add it
 * to a parent, and always hand the root to bind. bind looks up all eight ids in order and returns
 * a binding only if every one is found. Otherwise it throws, naming the first absent view. The
 * root stays private behind getRoot.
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
import io.agora.avc.R;

public final class PopSignalQuality2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The eight text fields below are final and non-null, because bind never builds an instance
   * while any of them is missing.
   */
  @NonNull
  public final AppCompatTextView qualityText;

  @NonNull
  public final AppCompatTextView rttText;

  @NonNull
  public final AppCompatTextView upLossText;

  @NonNull
  public final AppCompatTextView downLossText;

  @NonNull
  public final AppCompatTextView upJitterText;

  @NonNull
  public final AppCompatTextView downJitterText;

  @NonNull
  public final AppCompatTextView upBandwidthText;

  @NonNull
  public final AppCompatTextView downBandwidthText;

  /**
   * Private, so bind is the only path to an instance, after every lookup has succeeded.
   */
  private PopSignalQuality2Binding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView qualityText, @NonNull AppCompatTextView rttText, @NonNull AppCompatTextView upLossText, @NonNull AppCompatTextView downLossText, @NonNull AppCompatTextView upJitterText, @NonNull AppCompatTextView downJitterText, @NonNull AppCompatTextView upBandwidthText, @NonNull AppCompatTextView downBandwidthText) {
    this.rootLayout = rootView;
    this.qualityText = qualityText;
    this.rttText = rttText;
    this.upLossText = upLossText;
    this.downLossText = downLossText;
    this.upJitterText = upJitterText;
    this.downJitterText = downJitterText;
    this.upBandwidthText = upBandwidthText;
    this.downBandwidthText = downBandwidthText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopSignalQuality2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSignalQuality2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so the inflater returns the layout root. Attaching to parent happens
    // just below.
    View root = inflater.inflate(R.layout.pop_signal_quality2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSignalQuality2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each null breaks out with id still holding that view's id.
    // For example, if upJitterText and every view after it are missing, the first four lookups
    // succeed, the fifth fails, and the error names upJitterText.
    missingId: {
      id = R.id.qualityText;
      AppCompatTextView qualityText = rootView.findViewById(id);
      if (qualityText == null) {
        break missingId;
      }

      id = R.id.rttText;
      AppCompatTextView rttText = rootView.findViewById(id);
      if (rttText == null) {
        break missingId;
      }

      id = R.id.upLossText;
      AppCompatTextView upLossText = rootView.findViewById(id);
      if (upLossText == null) {
        break missingId;
      }

      id = R.id.downLossText;
      AppCompatTextView downLossText = rootView.findViewById(id);
      if (downLossText == null) {
        break missingId;
      }

      id = R.id.upJitterText;
      AppCompatTextView upJitterText = rootView.findViewById(id);
      if (upJitterText == null) {
        break missingId;
      }

      id = R.id.downJitterText;
      AppCompatTextView downJitterText = rootView.findViewById(id);
      if (downJitterText == null) {
        break missingId;
      }

      id = R.id.upBandwidthText;
      AppCompatTextView upBandwidthText = rootView.findViewById(id);
      if (upBandwidthText == null) {
        break missingId;
      }

      id = R.id.downBandwidthText;
      AppCompatTextView downBandwidthText = rootView.findViewById(id);
      if (downBandwidthText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout. Argument order must match the
      // constructor's parameter order, since all eight are the same type and a swap would not fail
      // to compile.
      return new PopSignalQuality2Binding((LinearLayout) rootView, qualityText, rttText, upLossText, downLossText, upJitterText, downJitterText, upBandwidthText, downBandwidthText);
    }
    // Resolves the last id tried to its resource name, so the message names the exact view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
