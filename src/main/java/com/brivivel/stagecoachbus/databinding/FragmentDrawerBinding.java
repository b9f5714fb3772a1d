/*
 * Binds the drawer layout's already inflated view tree to typed fields. bind takes the root view,
 * finds 18 required children by resource ID, and passes them to the private constructor, which
 * only stores them. The header include is wrapped in its own DrawerHeaderBinding instead of being
 * kept as a plain View. If any lookup returns null, bind stops there and throws a
 * NullPointerException naming that ID, so a partly filled binding is never returned. Callers then
 * read views from the public final fields and reach the root through getRoot.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class FragmentDrawerBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the supplied root to that class; a root of any
   * other class fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout topSection;

  /**
   * Filled from the child whose ID is bottomSection; the field name and the layout ID differ.
   */
  @NonNull
  public final LinearLayout drawerSubmenuLayout;

  @NonNull
  public final View divider;

  /**
   * A nested binding for the header include rather than the raw View, so header children are
   * reached through this object.
   */
  @NonNull
  public final DrawerHeaderBinding drawerHeader;

  @NonNull
  public final ImageView closeImage;

  /**
   * Filled from the child with ID menuList.
   */
  @NonNull
  public final RecyclerView drawerRecycler;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Filled from the child with ID footerLayout.
   */
  @NonNull
  public final RelativeLayout bottomViewSubMenu;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final SCTextView nameText;

  @NonNull
  public final SCTextView emailText;

  /**
   * Filled from the child with ID actionButton.
   */
  @NonNull
  public final SCButton logOutButton;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView chevronImage;

  @NonNull
  public final View separator;

  @NonNull
  public final SCTextView versionText;

  @NonNull
  public final SCTextView copyrightText;

  private FragmentDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout topSection,
      @NonNull LinearLayout drawerSubmenuLayout, @NonNull View divider,
      @NonNull DrawerHeaderBinding drawerHeader, @NonNull ImageView closeImage,
      @NonNull RecyclerView drawerRecycler, @NonNull ImageView avatarImage,
      @NonNull RelativeLayout bottomViewSubMenu, @NonNull RecyclerView secondaryList,
      @NonNull SCTextView nameText, @NonNull SCTextView emailText, @NonNull SCButton logOutButton,
      @NonNull ImageView arrowImage, @NonNull ImageView chevronImage, @NonNull View separator,
      @NonNull SCTextView versionText, @NonNull SCTextView copyrightText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.topSection = topSection;
    this.drawerSubmenuLayout = drawerSubmenuLayout;
    this.divider = divider;
    this.drawerHeader = drawerHeader;
    this.closeImage = closeImage;
    this.drawerRecycler = drawerRecycler;
    this.avatarImage = avatarImage;
    this.bottomViewSubMenu = bottomViewSubMenu;
    this.secondaryList = secondaryList;
    this.nameText = nameText;
    this.emailText = emailText;
    this.logOutButton = logOutButton;
    this.arrowImage = arrowImage;
    this.chevronImage = chevronImage;
    this.separator = separator;
    this.versionText = versionText;
    this.copyrightText = copyrightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawerBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block stands in for an early exit. Any break jumps past the return to the
    // exception code below, and id still holds the ID that failed.
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.topSection;
      LinearLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.bottomSection;
      LinearLayout drawerSubmenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerSubmenuLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drawerHeader;
      View drawerHeader = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeader == null) {
        break missingId;
      }
      // Runs only after the include view has been found. The child binding is built from that
      // include's own root, so the header's views are searched inside it rather than under
      // rootView.
      DrawerHeaderBinding binding_drawerHeader = DrawerHeaderBinding.bind(drawerHeader);

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.menuList;
      RecyclerView drawerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (drawerRecycler == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      RelativeLayout bottomViewSubMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewSubMenu == null) {
        break missingId;
      }

      id = R.id.secondaryList;
      RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      id = R.id.nameText;
      SCTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.emailText;
      SCTextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      SCButton logOutButton = ViewBindings.findChildViewById(rootView, id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.chevronImage;
      ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.versionText;
      SCTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.copyrightText;
      SCTextView copyrightText = ViewBindings.findChildViewById(rootView, id);
      if (copyrightText == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded. The header is passed as its binding, not as
      // the View found above.
      return new FragmentDrawerBinding((RelativeLayout) rootView, contentLayout, topSection,
          drawerSubmenuLayout, divider, binding_drawerHeader, closeImage, drawerRecycler, avatarImage,
          bottomViewSubMenu, secondaryList, nameText, emailText, logOutButton, arrowImage, chevronImage,
          separator, versionText, copyrightText);
    }
    // getResourceName turns the numeric ID into its name, ending in id/ plus the entry name.
    // Lookups stop at the first failure, so if both topSection and divider are absent, the message
    // names only topSection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
