package app.fragment

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** The launcher type under the name the full-access screen declares its launcher with. */
typealias r = ActivityResultLauncher<Intent>
