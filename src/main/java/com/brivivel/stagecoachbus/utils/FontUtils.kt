/*
 * Loads typefaces from app assets and caches them by font type and style, so repeated requests for
 * one pair reuse the same Typeface. getFontFromAttr reads the type and style from styled XML
 * attributes and passes them to getFont. getFont returns a cached entry, or resolves an asset path
 * through getFontPath, loads the font and stores it.
 */
package com.brivivel.stagecoachbus.utils

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.annotation.IntDef
import com.brivivel.stagecoachbus.R

object FontUtils {
    /**
     * The outer key is the font type and the inner key is the font style. An inner map is created
     * on the first request for its type.
     */
    private val fonts = HashMap<Int, MutableMap<Int, Typeface>>()
    const val FONT_TYPE_PRIMARY = 0
    const val FONT_TYPE_SECONDARY = 1

    const val FONT_STYLE_LIGHT = 0
    const val FONT_STYLE_REGULAR = 1
    const val FONT_STYLE_MEDIUM = 2
    const val FONT_STYLE_SEMIBOLD = 3
    const val FONT_STYLE_BOLD = 4
    const val FONT_STYLE_ITALIC = 5

    @JvmStatic
    fun getFont(context: Context, @FontType fontType: Int, @FontStyle fontStyle: Int): Typeface {
        val fontMap = fonts[fontType] ?: (HashMap<Int, Typeface>().also {
            fonts[fontType] = it
        })

        if (fontMap.containsKey(fontStyle)) {
            return fontMap[fontStyle]!!
        }

        // For an unmapped pair getFontPath throws at this point, so nothing is cached for it.
        return Typeface.createFromAsset(context.assets, getFontPath(fontType, fontStyle))
            .also {
                fontMap[fontStyle] = it
            }
    }

    @JvmStatic
    fun getFontFromAttr(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): Typeface {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CustomFont, defStyleAttr, defStyleRes
        )

        // Styleable index 1 gives the type, defaulting to primary (0). Index 0 gives the style,
        // defaulting to regular (1).
        val fontType = typedArray.getInteger(1, 0)
        val fontStyle = typedArray.getInteger(0, 1)

        typedArray.recycle()

        return getFont(context, fontType, fontStyle)
    }

    private fun getFontPath(@FontType fontType: Int, @FontStyle fontStyle: Int): String {
        // Light shares the regular file and semibold shares the medium file. Italic is mapped only
        // for the primary type.
        val fontPath: String = when(fontType) {
            FONT_TYPE_PRIMARY ->
                when(fontStyle) {
                    FONT_STYLE_LIGHT -> "fonts/BrivivelCircular-Regular.otf"
                    FONT_STYLE_REGULAR -> "fonts/BrivivelCircular-Regular.otf"
                    FONT_STYLE_MEDIUM -> "fonts/BrivivelCircular-Medium.otf"
                    FONT_STYLE_SEMIBOLD -> "fonts/BrivivelCircular-Medium.otf"
                    FONT_STYLE_BOLD -> "fonts/BrivivelCircular-Bold.otf"
                    FONT_STYLE_ITALIC -> "fonts/Lato-LightItalic.ttf"
                    else -> ""
                }

            FONT_TYPE_SECONDARY ->
                when(fontStyle) {
                    FONT_STYLE_LIGHT -> "fonts/BrivivelCircular-Regular.otf"
                    FONT_STYLE_REGULAR -> "fonts/BrivivelCircular-Regular.otf"
                    FONT_STYLE_MEDIUM -> "fonts/BrivivelCircular-Medium.otf"
                    FONT_STYLE_SEMIBOLD -> "fonts/BrivivelCircular-Medium.otf"
                    FONT_STYLE_BOLD -> "fonts/BrivivelCircular-Bold.otf"
                    else -> ""
                }

            else -> ""
        }

        // An empty path marks an unmapped pair and becomes an IllegalStateException. Examples are
        // type 1 with style 5, or any type other than 0 or 1.
        if (fontPath.isEmpty()) {
            throw IllegalStateException(String.format("Font type: %d and font style %d - not found in path", fontType, fontStyle))
        }

        return fontPath
    }

    /**
     * SOURCE retention means these values are checked only at compile time by lint, hence the
     * runtime throw for bad ones.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(value = [FONT_STYLE_LIGHT, FONT_STYLE_REGULAR, FONT_STYLE_MEDIUM, FONT_STYLE_SEMIBOLD, FONT_STYLE_BOLD, FONT_STYLE_ITALIC])
    annotation class FontStyle

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(value = [FONT_TYPE_PRIMARY, FONT_TYPE_SECONDARY])
    annotation class FontType
}
