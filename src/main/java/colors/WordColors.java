package colors;

import com.brivivel.stagecoachbus.R;

/**
 * Colour resources of the word-of-the-day stamp, set as its background resource.
 */
public final class WordColors {
    public static final int GREEN = R.color.st_green;
    public static final int BLUE = R.color.scBlueBusiness;
    public static final int ORANGE = R.color.st_orange;
    public static final int GREY = R.color.st_gray;
    public static final int PINK = R.color.scPurpleEducation;

    private WordColors() {
    }
}
