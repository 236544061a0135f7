/*
 * Binds the activity_product_details layout to typed fields. That layout has a RelativeLayout root
 * holding product name, price, description and image views, two material buttons, a toolbar and a
 * loading overlay with a progress bar and text. inflate builds the hierarchy and delegates to
 * bind, which resolves each child by id and passes them all to the private constructor. The object
 * then holds every view as a final, non-null field. A missing id makes bind throw with that id's
 * resource name.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityProductDetailsBinding {
  /**
   * Exposed by getRoot; bind stores the same view in main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomAppBar;

  @NonNull
  public final MaterialButton downloadImageButton;

  /**
   * Looked up under the id loading_layout, so an error for it names loading_layout, not
   * loadingLayout; the same holds for loadingProgress and loadingText.
   */
  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  /**
   * Not a child: bind sets it to the root view cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final MaterialButton orderButton;

  @NonNull
  public final TextView productDetailDescription;

  @NonNull
  public final ImageView productDetailImage;

  @NonNull
  public final TextView productDetailName;

  @NonNull
  public final TextView productDetailPrice;

  @NonNull
  public final TextView productResellingPrice;

  @NonNull
  public final MaterialToolbar toolBar;

  private ActivityProductDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomAppBar, @NonNull MaterialButton downloadImageButton,
      @NonNull RelativeLayout loadingLayout, @NonNull ProgressBar loadingProgress,
      @NonNull TextView loadingText, @NonNull RelativeLayout main,
      @NonNull MaterialButton orderButton, @NonNull TextView productDetailDescription,
      @NonNull ImageView productDetailImage, @NonNull TextView productDetailName,
      @NonNull TextView productDetailPrice, @NonNull TextView productResellingPrice,
      @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.downloadImageButton = downloadImageButton;
    this.loadingLayout = loadingLayout;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.main = main;
    this.orderButton = orderButton;
    this.productDetailDescription = productDetailDescription;
    this.productDetailImage = productDetailImage;
    this.productDetailName = productDetailName;
    this.productDetailPrice = productDetailPrice;
    this.productResellingPrice = productResellingPrice;
    this.toolBar = toolBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container; the caller must attach getRoot() itself.
   */
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attachToRoot is false; the layout root is
    // returned and added explicitly if requested. Passing true for attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout inflated from activity_product_details; another root type
   * throws ClassCastException at the casts.
   */
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this block skips construction and reaches the exception, with id left at the
    // lookup that returned null.
    missingId: {
      // The first null lookup in this sequence ends the search; for example, if bottomAppBar and
      // orderButton are both absent, only bottomAppBar is reported.
      id = R.id.bottomAppBar;
      LinearLayout bottomAppBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.downloadImageButton;
      MaterialButton downloadImageButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadImageButton == null) {
        break missingId;
      }

      // The resource id uses underscores while the field uses camel case, so search the layout for
      // loading_layout when this lookup fails.
      id = R.id.loading_layout;
      RelativeLayout loadingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root needs no lookup or null check, since rootView is non-null by contract.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.orderButton;
      MaterialButton orderButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.productDetailDescription;
      TextView productDetailDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productDetailDescription == null) {
        break missingId;
      }

      id = R.id.productDetailImage;
      ImageView productDetailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productDetailImage == null) {
        break missingId;
      }

      id = R.id.productDetailName;
      TextView productDetailName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productDetailName == null) {
        break missingId;
      }

      id = R.id.productDetailPrice;
      TextView productDetailPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productDetailPrice == null) {
        break missingId;
      }

      id = R.id.productResellingPrice;
      TextView productResellingPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productResellingPrice == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The view under toolBar must be a MaterialToolbar, because this cast throws
      // ClassCastException for a plain Toolbar.
      MaterialToolbar toolBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups found a view.
      return new ActivityProductDetailsBinding((RelativeLayout) rootView, bottomAppBar,
          downloadImageButton, loadingLayout, loadingProgress, loadingText, main, orderButton,
          productDetailDescription, productDetailImage, productDetailName, productDetailPrice,
          productResellingPrice, toolBar);
    }
    // getResourceName gives the package:type/entry form, so a failed R.id.loading_text lookup
    // yields a name ending in id/loading_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
