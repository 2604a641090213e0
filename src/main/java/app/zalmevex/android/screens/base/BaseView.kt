package app.zalmevex.android.screens.base

/** Marker of the views that presenters bind to. */
interface BaseView
