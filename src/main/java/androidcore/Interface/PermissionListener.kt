package androidcore.Interface

interface PermissionListener {

    /**
     * Called once the requested permission is granted.
     */
    fun onPermissionGranted()
    /**
     * if you need a second time to ask again. you should write your own code.
     */
    fun onPermissionDenied()
}
