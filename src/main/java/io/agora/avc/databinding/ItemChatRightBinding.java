/*
 * Holds typed references to the LinearLayout root, the content and time text views, and a
 * LoadingImageButton of the item_chat_right layout. The inflate overloads create a row together
 * with its binding, and bind wraps a row that was already inflated. The overloads without a
 * component use DataBindingUtil's default and forward to the ones that pass
 * R.layout.item_chat_right to the base class.
 */
package io.agora.avc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import io.agora.avc.R;
import io.agora.avc.widget.LoadingImageButton;

public abstract class ItemChatRightBinding extends ViewDataBinding {
  @NonNull
  public final LoadingImageButton ivState;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * The argument order is ivState, rootLayout, tvContent, tvTime; subclasses must keep it,
   * whatever slots they use internally.
   */
  protected ItemChatRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingImageButton ivState,
      LinearLayout rootLayout,
      AppCompatTextView tvContent,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes a parent so the row's layout_ attributes can be resolved against it, for example
    // inside a RecyclerView; the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRightBinding>inflateInternal(inflater, R.layout.item_chat_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the row is returned detached and its layout_
    // attributes go unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRightBinding>inflateInternal(inflater, R.layout.item_chat_right, null, false, component);
  }

  public static ItemChatRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type the base class builds for view; the result is cast to
    // this type.
    return (ItemChatRightBinding)bind(component, view, R.layout.item_chat_right);
  }
}
