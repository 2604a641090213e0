package androidcore.Interface

/**
 * لاستنر برای ارسال داده به کامپوننت مورد نظر.
 */
interface IDataListener<T> {

    /**
     * Called with the result once loading is done.
     */
    fun onDataLoaded(data: T)
}
