package im.vector.app

import android.app.Application

/**
 * The application: builds the object graph when the process starts.
 */
class VectorApplication : Application()
