/*
 * A default switch listener that ignores every toggle until a real one is set.
 */
package app.zalrato

import app.models.Board

val NoOpBoardSwitchListener: (Board, Boolean) -> Unit = { _, _ -> }
