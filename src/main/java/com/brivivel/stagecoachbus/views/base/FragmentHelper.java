/*
 * Static helpers that replace the fragment in a container in one transaction. They first check
 * whether the container already holds a fragment. Only then do they set the open transition and,
 * when allowed, add a back-stack entry. They then optionally set custom animations and replace the
 * fragment under the given tag. Every path except showSlideFragment goes through
 * showFragmentWithAnimation.
 */
package com.brivivel.stagecoachbus.views.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentHelper {

    public enum AnimationType {
        FADE_IN_OUT, FROM_BOTTOM_TO_TOP
    }


    /**
     * Same as showMainFragment without animation: tag MAIN_FRAGMENT, with a back-stack entry
     * allowed.
     */
    public static void showFragment(Fragment fragment, int fragmentLayout, FragmentManager fragmentManager) {
        showMainFragment(fragment, fragmentLayout, fragmentManager, false);
    }

    /**
     * The setTransition and addToBackStack calls are made only when the container already holds a fragment, so canGoBack
     * has no effect on the first fragment placed. With animate true, a null animationType throws
     * at the switch.
     */
    public static void showFragmentWithAnimation(Fragment fragment, int fragmentLayout,
                                                 FragmentManager fragmentManager, String tag, boolean animate, AnimationType animationType, boolean canGoBack) {
        // Create fragmentTransaction on fragmentManager
        boolean fragmentFound = false;
        if (fragmentManager.findFragmentById(fragmentLayout) != null) {
            fragmentFound = true;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Example: the first showFragment into an empty container adds no back-stack entry, so a
        // back press in BaseSingleFragmentActivity finds nothing to pop and finishes; a second
        // showFragment adds one, and back then restores the first.
        if (fragmentFound) {

            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

            if (canGoBack) {
                transaction.addToBackStack(null);
            }
        }
        // Create animation
        if (animate) {
            switch (animationType) {
                case FADE_IN_OUT: {
                    transaction.setCustomAnimations(2130772001, 2130772003);
                }
                break;

                case FROM_BOTTOM_TO_TOP: {

                    transaction.setCustomAnimations(2130772006, 2130772007);
                }
                break;

                default:
                    break;
            }
        }

        transaction.replace(fragmentLayout, fragment, tag);
        // Commits even after the host state is saved; such a change can be lost if the activity is
        // later restored from that saved state.
        transaction.commitAllowingStateLoss();

    }


    public static void showMainFragment(Fragment fragment, int containerLayout,
                                        FragmentManager fm, boolean animate) {
        // Uses the tag MAIN_FRAGMENT, fades when animate is true, and allows a back-stack entry.
        showFragmentWithAnimation(fragment, containerLayout, fm,
                "MAIN_FRAGMENT", animate, AnimationType.FADE_IN_OUT, true);
    }


    public static void showFadeFragment(Fragment fragment, int fragmentLayout,
                                        FragmentManager fragmentManager, String tag, boolean animate, boolean canGoBack) {
        showFragmentWithAnimation(fragment, fragmentLayout, fragmentManager, tag, animate, AnimationType.FADE_IN_OUT, canGoBack);
    }

    /**
     * Same steps as showFragmentWithAnimation, but with four animation resources, and it finishes
     * with commit rather than commitAllowingStateLoss.
     */
    public static void showSlideFragment(Fragment fragment, int fragmentLayout,
                                         FragmentManager fragmentManager, String tag, boolean animate, boolean canGoBack) {
        // Create fragmentTransaction on fragmentManager
        boolean fragmentFound = false;
        if (fragmentManager.findFragmentById(fragmentLayout) != null) {
            fragmentFound = true;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (fragmentFound) {

            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

            if (canGoBack) {
                transaction.addToBackStack(null);
            }
        }
        // Create animation
        if (animate) {
            // Four resources, for enter, exit, pop enter and pop exit, so popping back is animated
            // as well.
            transaction.setCustomAnimations(2130771998, 2130771999,
                                    2130771997, 2130772000);
        }

        transaction.replace(fragmentLayout, fragment, tag);
        // Unlike commitAllowingStateLoss above, commit throws IllegalStateException when called
        // after the host activity's state has been saved.
        transaction.commit();
    }

}
