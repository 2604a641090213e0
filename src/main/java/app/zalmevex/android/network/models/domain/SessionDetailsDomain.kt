/*
 * SessionDetailsDomain declares no properties, so its instances carry no data.
 */
package app.zalmevex.android.network.models.domain

class SessionDetailsDomain
