/*
 * Holds typed references to every view of the drive-offers layout so callers can reach them
 * without repeated id lookups. Instances come only from bind, which inflate calls after inflating
 * R.layout.activity_drive_offers. bind finds each child by id and, if all are present, passes them
 * to the private constructor; otherwise it throws, naming the first id it could not find. The
 * views form mirrored Drive and Regular sets (search box, container, operator rows and labels,
 * filter tabs, list, empty-state and notice text), plus two buttons, a toolbar and a top-level
 * tabLayout. The root must be a LinearLayout and is stored both as rootView and as main.
 */
package com.lanvinor.rootva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.lanvinor.rootva.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityDriveOffersBinding {
  /**
   * Same object as main. It is kept private and exposed through getRoot, so callers get the
   * LinearLayout type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPolicy;

  @NonNull
  public final MaterialButton btnTutorial;

  @NonNull
  public final EditText etSearchDrive;

  @NonNull
  public final EditText etSearchRegular;

  @NonNull
  public final LinearLayout llDriveOffersContainer;

  @NonNull
  public final LinearLayout llRegularOffersContainer;

  /**
   * Not looked up by id: bind sets it by casting the root itself, so it aliases rootView.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * There are six operator rows per side, each paired with a tv* label of the same stem further
   * down. bind requires all twelve rows to exist.
   */
  @NonNull
  public final LinearLayout opAirtelDrive;

  @NonNull
  public final LinearLayout opAirtelRegular;

  @NonNull
  public final LinearLayout opBlDrive;

  @NonNull
  public final LinearLayout opBlRegular;

  @NonNull
  public final LinearLayout opGpDrive;

  @NonNull
  public final LinearLayout opGpRegular;

  @NonNull
  public final LinearLayout opRobiDrive;

  @NonNull
  public final LinearLayout opRobiRegular;

  @NonNull
  public final LinearLayout opSkDrive;

  @NonNull
  public final LinearLayout opSkRegular;

  @NonNull
  public final LinearLayout opTtDrive;

  @NonNull
  public final LinearLayout opTtRegular;

  /**
   * Separate lists for the Drive and Regular sets. The binding only holds them and attaches no
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvDriveOffers;

  @NonNull
  public final RecyclerView rvRegularOffers;

  /**
   * Each side has its own filter TabLayout, separate from the top-level tabLayout field below.
   */
  @NonNull
  public final TabLayout tabFilterDrive;

  @NonNull
  public final TabLayout tabFilterRegular;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as the AppCompat Toolbar. The layout's view with this id must be that class or a
   * subclass, or bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Toolbar toolBar;

  /**
   * Labels for the six operator rows per side, named with the same stems as the op* fields.
   */
  @NonNull
  public final TextView tvAirtelDrive;

  @NonNull
  public final TextView tvAirtelRegular;

  @NonNull
  public final TextView tvBlDrive;

  @NonNull
  public final TextView tvBlRegular;

  @NonNull
  public final TextView tvGpDrive;

  @NonNull
  public final TextView tvGpRegular;

  /**
   * Empty-state and notice text exist once per side, so each list has its own pair.
   */
  @NonNull
  public final TextView tvNoOffersDrive;

  @NonNull
  public final TextView tvNoOffersRegular;

  @NonNull
  public final TextView tvNoticeDrive;

  @NonNull
  public final TextView tvNoticeRegular;

  @NonNull
  public final TextView tvRobiDrive;

  @NonNull
  public final TextView tvRobiRegular;

  @NonNull
  public final TextView tvSkDrive;

  @NonNull
  public final TextView tvSkRegular;

  @NonNull
  public final TextView tvTtDrive;

  @NonNull
  public final TextView tvTtRegular;

  /**
   * Takes views that have already been resolved and does no checking of its own. Being private, it
   * is reached only from bind after every lookup has succeeded.
   */
  private ActivityDriveOffersBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPolicy, @NonNull MaterialButton btnTutorial,
      @NonNull EditText etSearchDrive, @NonNull EditText etSearchRegular,
      @NonNull LinearLayout llDriveOffersContainer,
      @NonNull LinearLayout llRegularOffersContainer, @NonNull LinearLayout main,
      @NonNull LinearLayout opAirtelDrive, @NonNull LinearLayout opAirtelRegular,
      @NonNull LinearLayout opBlDrive, @NonNull LinearLayout opBlRegular,
      @NonNull LinearLayout opGpDrive, @NonNull LinearLayout opGpRegular,
      @NonNull LinearLayout opRobiDrive, @NonNull LinearLayout opRobiRegular,
      @NonNull LinearLayout opSkDrive, @NonNull LinearLayout opSkRegular,
      @NonNull LinearLayout opTtDrive, @NonNull LinearLayout opTtRegular,
      @NonNull RecyclerView rvDriveOffers, @NonNull RecyclerView rvRegularOffers,
      @NonNull TabLayout tabFilterDrive, @NonNull TabLayout tabFilterRegular,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolBar, @NonNull TextView tvAirtelDrive,
      @NonNull TextView tvAirtelRegular, @NonNull TextView tvBlDrive,
      @NonNull TextView tvBlRegular, @NonNull TextView tvGpDrive, @NonNull TextView tvGpRegular,
      @NonNull TextView tvNoOffersDrive, @NonNull TextView tvNoOffersRegular,
      @NonNull TextView tvNoticeDrive, @NonNull TextView tvNoticeRegular,
      @NonNull TextView tvRobiDrive, @NonNull TextView tvRobiRegular, @NonNull TextView tvSkDrive,
      @NonNull TextView tvSkRegular, @NonNull TextView tvTtDrive, @NonNull TextView tvTtRegular) {
    // Plain assignment in parameter order. That order must match bind's constructor call: swapping
    // two arguments of the same type there would still compile but bind the wrong views.
    this.rootView = rootView;
    this.btnPolicy = btnPolicy;
    this.btnTutorial = btnTutorial;
    this.etSearchDrive = etSearchDrive;
    this.etSearchRegular = etSearchRegular;
    this.llDriveOffersContainer = llDriveOffersContainer;
    this.llRegularOffersContainer = llRegularOffersContainer;
    this.main = main;
    this.opAirtelDrive = opAirtelDrive;
    this.opAirtelRegular = opAirtelRegular;
    this.opBlDrive = opBlDrive;
    this.opBlRegular = opBlRegular;
    this.opGpDrive = opGpDrive;
    this.opGpRegular = opGpRegular;
    this.opRobiDrive = opRobiDrive;
    this.opRobiRegular = opRobiRegular;
    this.opSkDrive = opSkDrive;
    this.opSkRegular = opSkRegular;
    this.opTtDrive = opTtDrive;
    this.opTtRegular = opTtRegular;
    this.rvDriveOffers = rvDriveOffers;
    this.rvRegularOffers = rvRegularOffers;
    this.tabFilterDrive = tabFilterDrive;
    this.tabFilterRegular = tabFilterRegular;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvAirtelDrive = tvAirtelDrive;
    this.tvAirtelRegular = tvAirtelRegular;
    this.tvBlDrive = tvBlDrive;
    this.tvBlRegular = tvBlRegular;
    this.tvGpDrive = tvGpDrive;
    this.tvGpRegular = tvGpRegular;
    this.tvNoOffersDrive = tvNoOffersDrive;
    this.tvNoOffersRegular = tvNoOffersRegular;
    this.tvNoticeDrive = tvNoticeDrive;
    this.tvNoticeRegular = tvNoticeRegular;
    this.tvRobiDrive = tvRobiDrive;
    this.tvRobiRegular = tvRobiRegular;
    this.tvSkDrive = tvSkDrive;
    this.tvSkRegular = tvSkRegular;
    this.tvTtDrive = tvTtDrive;
    this.tvTtRegular = tvTtRegular;
  }

  /**
   * Returns the root the binding was built from, the same instance as main.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root gets no layout params from a parent and is
   * not attached.
   */
  @NonNull
  public static ActivityDriveOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityDriveOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent, which bind needs. The parent, if given, still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_drive_offers, parent, false);
    // Attaching after inflation adds the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from inflate or one inflated elsewhere. The root must be a LinearLayout, and
   * every listed id must be found among its descendants.
   */
  @NonNull
  public static ActivityDriveOffersBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The labelled block stands in for early returns. Any break skips the return and falls through
    // to the throw, with id still holding the id that failed.
    missingId: {
      // Lookups run in field order, starting with btnPolicy, so when several views are absent only
      // the first is reported. For example, if both rvDriveOffers and tvTtRegular are missing, the
      // error names rvDriveOffers.
      id = R.id.btnPolicy;
      // findChildViewById is generic, so the result is cast at assignment. A view of the wrong
      // class throws ClassCastException here instead of yielding null.
      MaterialButton btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnTutorial;
      MaterialButton btnTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorial == null) {
        break missingId;
      }

      id = R.id.etSearchDrive;
      EditText etSearchDrive = ViewBindings.findChildViewById(rootView, id);
      if (etSearchDrive == null) {
        break missingId;
      }

      id = R.id.etSearchRegular;
      EditText etSearchRegular = ViewBindings.findChildViewById(rootView, id);
      if (etSearchRegular == null) {
        break missingId;
      }

      id = R.id.llDriveOffersContainer;
      LinearLayout llDriveOffersContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDriveOffersContainer == null) {
        break missingId;
      }

      id = R.id.llRegularOffersContainer;
      LinearLayout llRegularOffersContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRegularOffersContainer == null) {
        break missingId;
      }

      // The root is cast, not searched, and id is not updated. A root that is not a LinearLayout
      // therefore throws ClassCastException without the missing-view message.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.opAirtelDrive;
      LinearLayout opAirtelDrive = ViewBindings.findChildViewById(rootView, id);
      if (opAirtelDrive == null) {
        break missingId;
      }

      id = R.id.opAirtelRegular;
      LinearLayout opAirtelRegular = ViewBindings.findChildViewById(rootView, id);
      if (opAirtelRegular == null) {
        break missingId;
      }

      id = R.id.opBlDrive;
      LinearLayout opBlDrive = ViewBindings.findChildViewById(rootView, id);
      if (opBlDrive == null) {
        break missingId;
      }

      id = R.id.opBlRegular;
      LinearLayout opBlRegular = ViewBindings.findChildViewById(rootView, id);
      if (opBlRegular == null) {
        break missingId;
      }

      id = R.id.opGpDrive;
      LinearLayout opGpDrive = ViewBindings.findChildViewById(rootView, id);
      if (opGpDrive == null) {
        break missingId;
      }

      id = R.id.opGpRegular;
      LinearLayout opGpRegular = ViewBindings.findChildViewById(rootView, id);
      if (opGpRegular == null) {
        break missingId;
      }

      id = R.id.opRobiDrive;
      LinearLayout opRobiDrive = ViewBindings.findChildViewById(rootView, id);
      if (opRobiDrive == null) {
        break missingId;
      }

      id = R.id.opRobiRegular;
      LinearLayout opRobiRegular = ViewBindings.findChildViewById(rootView, id);
      if (opRobiRegular == null) {
        break missingId;
      }

      id = R.id.opSkDrive;
      LinearLayout opSkDrive = ViewBindings.findChildViewById(rootView, id);
      if (opSkDrive == null) {
        break missingId;
      }

      id = R.id.opSkRegular;
      LinearLayout opSkRegular = ViewBindings.findChildViewById(rootView, id);
      if (opSkRegular == null) {
        break missingId;
      }

      id = R.id.opTtDrive;
      LinearLayout opTtDrive = ViewBindings.findChildViewById(rootView, id);
      if (opTtDrive == null) {
        break missingId;
      }

      id = R.id.opTtRegular;
      LinearLayout opTtRegular = ViewBindings.findChildViewById(rootView, id);
      if (opTtRegular == null) {
        break missingId;
      }

      id = R.id.rvDriveOffers;
      RecyclerView rvDriveOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvDriveOffers == null) {
        break missingId;
      }

      id = R.id.rvRegularOffers;
      RecyclerView rvRegularOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvRegularOffers == null) {
        break missingId;
      }

      id = R.id.tabFilterDrive;
      TabLayout tabFilterDrive = ViewBindings.findChildViewById(rootView, id);
      if (tabFilterDrive == null) {
        break missingId;
      }

      id = R.id.tabFilterRegular;
      TabLayout tabFilterRegular = ViewBindings.findChildViewById(rootView, id);
      if (tabFilterRegular == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvAirtelDrive;
      TextView tvAirtelDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvAirtelDrive == null) {
        break missingId;
      }

      id = R.id.tvAirtelRegular;
      TextView tvAirtelRegular = ViewBindings.findChildViewById(rootView, id);
      if (tvAirtelRegular == null) {
        break missingId;
      }

      id = R.id.tvBlDrive;
      TextView tvBlDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvBlDrive == null) {
        break missingId;
      }

      id = R.id.tvBlRegular;
      TextView tvBlRegular = ViewBindings.findChildViewById(rootView, id);
      if (tvBlRegular == null) {
        break missingId;
      }

      id = R.id.tvGpDrive;
      TextView tvGpDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvGpDrive == null) {
        break missingId;
      }

      id = R.id.tvGpRegular;
      TextView tvGpRegular = ViewBindings.findChildViewById(rootView, id);
      if (tvGpRegular == null) {
        break missingId;
      }

      id = R.id.tvNoOffersDrive;
      TextView tvNoOffersDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOffersDrive == null) {
        break missingId;
      }

      id = R.id.tvNoOffersRegular;
      TextView tvNoOffersRegular = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOffersRegular == null) {
        break missingId;
      }

      id = R.id.tvNoticeDrive;
      TextView tvNoticeDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDrive == null) {
        break missingId;
      }

      id = R.id.tvNoticeRegular;
      TextView tvNoticeRegular = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeRegular == null) {
        break missingId;
      }

      id = R.id.tvRobiDrive;
      TextView tvRobiDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvRobiDrive == null) {
        break missingId;
      }

      id = R.id.tvRobiRegular;
      TextView tvRobiRegular = ViewBindings.findChildViewById(rootView, id);
      if (tvRobiRegular == null) {
        break missingId;
      }

      id = R.id.tvSkDrive;
      TextView tvSkDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvSkDrive == null) {
        break missingId;
      }

      id = R.id.tvSkRegular;
      TextView tvSkRegular = ViewBindings.findChildViewById(rootView, id);
      if (tvSkRegular == null) {
        break missingId;
      }

      id = R.id.tvTtDrive;
      TextView tvTtDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvTtDrive == null) {
        break missingId;
      }

      // Last check: reaching the return below means every required view was found.
      id = R.id.tvTtRegular;
      TextView tvTtRegular = ViewBindings.findChildViewById(rootView, id);
      if (tvTtRegular == null) {
        break missingId;
      }

      // rootView is cast again for the constructor. The earlier cast into main already guarantees
      // this one succeeds.
      return new ActivityDriveOffersBinding((LinearLayout) rootView, btnPolicy, btnTutorial,
          etSearchDrive, etSearchRegular, llDriveOffersContainer, llRegularOffersContainer, main,
          opAirtelDrive, opAirtelRegular, opBlDrive, opBlRegular, opGpDrive, opGpRegular,
          opRobiDrive, opRobiRegular, opSkDrive, opSkRegular, opTtDrive, opTtRegular, rvDriveOffers,
          rvRegularOffers, tabFilterDrive, tabFilterRegular, tabLayout, toolBar, tvAirtelDrive,
          tvAirtelRegular, tvBlDrive, tvBlRegular, tvGpDrive, tvGpRegular, tvNoOffersDrive,
          tvNoOffersRegular, tvNoticeDrive, tvNoticeRegular, tvRobiDrive, tvRobiRegular, tvSkDrive,
          tvSkRegular, tvTtDrive, tvTtRegular);
    }
    // Reached only through a break. getResourceName expands the failed id to its full
    // package:type/entry name, so a missing etSearchDrive gives a message ending in
    // id/etSearchDrive.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
