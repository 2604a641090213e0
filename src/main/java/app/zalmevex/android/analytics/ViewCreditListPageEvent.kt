package app.zalmevex.android.analytics

/**
 * Use this event to signify that a user has viewed the children of a item list.
 */
class ViewCreditListPageEvent : CompoundEvent(
    ViewCreditListEvent(),
    OnlyNamedEvent("list_products")
)
