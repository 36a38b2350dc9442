package appcontext

import android.content.Context

class AppContextHolder(@JvmField val context: Context)
