/*
 * Declares typed fields for the two AppCompatTextViews, tvAgora and tvEasemob; unlike the other
 * bindings here, it offers no static inflate or bind helpers, so instances come only from a
 * subclass.
 */
package io.agora.avc.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWeWorkSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAgora;

  @NonNull
  public final AppCompatTextView tvEasemob;

  protected FragmentWeWorkSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAgora, AppCompatTextView tvEasemob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgora = tvAgora;
    this.tvEasemob = tvEasemob;
  }
}
