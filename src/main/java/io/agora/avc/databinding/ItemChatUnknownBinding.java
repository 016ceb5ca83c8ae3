/*
 * Holds a typed reference to the single content AppCompatTextView of the item_chat_unknown layout.
 * The inflate overloads build the row and its binding together, and bind wraps a row that was
 * already inflated. The overloads without a component fill in DataBindingUtil's default and
 * forward to the ones that pass R.layout.item_chat_unknown to the ViewDataBinding base class.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import io.agora.avc.R;

public abstract class ItemChatUnknownBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Only subclasses call this, passing the text view found in the inflated tree; the final field
   * keeps it for the binding's life.
   */
  protected ItemChatUnknownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemChatUnknownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes a parent so the row's layout_ attributes are resolved against it; the default
    // component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatUnknownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatUnknownBinding>inflateInternal(inflater, R.layout.item_chat_unknown, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatUnknownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatUnknownBinding>inflateInternal(inflater, R.layout.item_chat_unknown, null, false, component);
  }

  public static ItemChatUnknownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatUnknownBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to create for view, and the result is
    // cast to this type.
    return (ItemChatUnknownBinding)bind(component, view, R.layout.item_chat_unknown);
  }
}
