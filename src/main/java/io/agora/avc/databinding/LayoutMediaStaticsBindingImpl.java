/*
 * Turns the volume, visible and videoStats variables into the text, visibility and font padding of
 * five text views. Each setter stores its value, ORs its bit into mDirtyFlags (0x1 volume, 0x2
 * visible, 0x4 videoStats), notifies observers and requests a rebind. executeBindings later takes
 * and clears the flags under the object lock and updates only the views whose inputs changed. Bit
 * 0x8 is set by invalidateAll and stands for everything, so every mask below includes it; bits
 * from 0x10 upward are set only on a local copy to record which branch was taken.
 */
package io.agora.avc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.agora.avc.BindingVariables;
import io.agora.avc.bo.VideoStats;

public class LayoutMediaStaticsBindingImpl extends LayoutMediaStaticsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public LayoutMediaStaticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // mapBindings fills five slots from the layout's tags; there are no included layouts or
    // untagged views to resolve.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }
  private LayoutMediaStaticsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot 0 is the root and becomes resolutionText; slots 1 to 4 are the bitrate, fps, type and
    // volume texts, matching the superclass parameter order.
    super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
    );
    this.bitrateText.setTag(null);
    this.fpsText.setTag(null);
    this.typeText.setTag(null);
    this.volumeText.setTag(null);
    this.resolutionText.setTag(null);
    setRootTag(roots);
    // Forces the first pass to fill every view even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the invalidate-all bit; assigning it drops pending single bits, which every mask
      // already covers through 0x8.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes by BindingVariables id; an unknown id returns false so the caller knows nothing was
    // set, and a value of the wrong type throws ClassCastException.
    boolean variableSet = true;
    if (BindingVariables.volume == variableId) {
      setVolume((Integer) variable);
    }
    else if (BindingVariables.visible == variableId) {
      setVisible((Boolean) variable);
    }
    else if (BindingVariables.videoStats == variableId) {
      setVideoStats((VideoStats) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVolume(@Nullable Integer Volume) {
    this.mVolume = Volume;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.volume);
    // The view update is left to executeBindings, so several setters in a row lead to one pass.
    super.requestRebind();
  }
  @Override
  public void setVisible(@Nullable Boolean Visible) {
    this.mVisible = Visible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.visible);
    super.requestRebind();
  }
  @Override
  public void setVideoStats(@Nullable VideoStats VideoStats) {
    this.mVideoStats = VideoStats;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.videoStats);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter running during this pass sets bits that
      // the next pass will see.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer volume = mVolume;
    Boolean visible1 = mVisible;
    VideoStats videoStats = mVideoStats;
    boolean visible = false;
    boolean volumeNotMinusOne = false;
    boolean volumeShown = false;
    boolean videoStatsNotNull = false;
    boolean typeShown = false;
    int videoStatsResolutionWidth = 0;
    int videoStatsFps = 0;
    int videoStatsType = 0;
    int videoStatsResolutionHeight = 0;
    int videoStatsBitrate = 0;
    int videoStatsVisibility = 0;
    int typeVisibility = 0;
    int volumeVisibility = 0;
    String volumeValueOf = null;
    String s0fpsJavaLangStringFps = null;
    String s0typeJavaLangStringType = null;
    String videoStatsValueOf = null;
    String videoStatsResolutionWidthStarR = null;

    // 0x9 is the volume bit or the invalidate-all bit. For volume 35 the text is "volume:35" and
    // it can be shown; for -1 the text is "volume:-1" but it is hidden.
    if ((dirtyFlags & 0x9L) != 0) {
      // a null volume unboxes to 0, so it passes this check and is hidden further below
      volumeNotMinusOne = ViewDataBinding.safeUnbox(volume) != -1;
      volumeValueOf = "volume:" + volume;
      if (volumeNotMinusOne) {
        dirtyFlags |= 0x800L;
      }
      else {
        dirtyFlags |= 0x400L;
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // A null visible unboxes to false.
      visible = ViewDataBinding.safeUnbox(visible1);
      if (visible) {
        dirtyFlags |= 0x2000L;
      }
      else {
        dirtyFlags |= 0x1000L;
      }
    }
    // 0xc is the videoStats bit or the invalidate-all bit; the texts and their shared visibility
    // are recomputed together.
    if ((dirtyFlags & 0xcL) != 0) {
      videoStatsNotNull = videoStats != null;
      if (videoStatsNotNull) {
        dirtyFlags |= 0x20L;
        dirtyFlags |= 0x80L;
      }
      else {
        dirtyFlags |= 0x10L;
        dirtyFlags |= 0x40L;
      }
      // With null videoStats every number stays 0, so the texts read "0 fps", "type:0", "0 Kbps"
      // and "0*0", while the views are set to GONE.
      if (videoStats != null) {
        videoStatsResolutionWidth = videoStats.getWidth();
        videoStatsFps = videoStats.getFps();
        videoStatsType = videoStats.getType();
        videoStatsResolutionHeight = videoStats.getHeight();
        videoStatsBitrate = videoStats.getBitrate();
      }
      videoStatsVisibility = videoStatsNotNull ? View.VISIBLE : View.GONE;
      String videoStatsResolutionWidthStar = videoStatsResolutionWidth + "*";
      s0fpsJavaLangStringFps = videoStatsFps + " fps";
      s0typeJavaLangStringType = "type:" + videoStatsType;
      videoStatsValueOf = videoStatsBitrate + " Kbps";
      // For width 1280, height 720, fps 15, bitrate 800 and type 0 the texts are "1280*720", "15
      // fps", "800 Kbps" and "type:0".
      videoStatsResolutionWidthStarR = videoStatsResolutionWidthStar + videoStatsResolutionHeight;
    }
    // 0x800 is set only when volume is not -1, so the null check runs only then.
    if ((dirtyFlags & 0x800L) != 0) {
      volumeShown = volume != null;
    }
    // 0x80 is set only for non-null stats, so a type read from null stats is never checked here.
    if ((dirtyFlags & 0x80L) != 0) {
      typeShown = videoStatsType != -1;
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The type text is shown only when stats are non-null and the type is not -1; type -1 still
      // sets the text "type:-1" but hides the view.
      if (!videoStatsNotNull) {
        typeShown = false;
      }
      if (typeShown) {
        dirtyFlags |= 0x8000L;
      }
      else {
        dirtyFlags |= 0x4000L;
      }
      typeVisibility = typeShown ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // The volume text is shown only when volume is neither -1 nor null.
      if (!volumeNotMinusOne) {
        volumeShown = false;
      }
      if (volumeShown) {
        dirtyFlags |= 0x200L;
      }
      else {
        dirtyFlags |= 0x100L;
      }
      volumeVisibility = volumeShown ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0xaL) != 0) {
      // The visible input changes only font padding, and it does so on all five texts alike.
      this.bitrateText.setIncludeFontPadding(visible);
      this.fpsText.setIncludeFontPadding(visible);
      this.typeText.setIncludeFontPadding(visible);
      this.volumeText.setIncludeFontPadding(visible);
      this.resolutionText.setIncludeFontPadding(visible);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Resolution, fps and bitrate share one visibility driven by null stats; the type text uses
      // its own visibility.
      TextViewBindingAdapter.setText(this.bitrateText, videoStatsValueOf);
      this.bitrateText.setVisibility(videoStatsVisibility);
      TextViewBindingAdapter.setText(this.fpsText, s0fpsJavaLangStringFps);
      this.fpsText.setVisibility(videoStatsVisibility);
      TextViewBindingAdapter.setText(this.typeText, s0typeJavaLangStringType);
      this.typeText.setVisibility(typeVisibility);
      TextViewBindingAdapter.setText(this.resolutionText, videoStatsResolutionWidthStarR);
      this.resolutionText.setVisibility(videoStatsVisibility);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // The volume text is written from the volume branch above, including the "volume:null" text
      // while the view is hidden.
      TextViewBindingAdapter.setText(this.volumeText, volumeValueOf);
      this.volumeText.setVisibility(volumeVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): volume
      flag 1 (0x2L): visible
      flag 2 (0x4L): videoStats
    flag mapping end*/
}
