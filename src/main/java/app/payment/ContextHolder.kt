/*
 * Wraps an Android Context in one read-only property for passing around.
 */
package app.payment

import android.content.Context

class ContextHolder(val context: Context)
