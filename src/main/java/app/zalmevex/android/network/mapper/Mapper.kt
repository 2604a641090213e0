/*
 * Declares the network-to-domain mapping contract. deserialize is required, while serialize throws
 * NotImplementedError unless a mapper overrides it.
 */
package app.zalmevex.android.network.mapper

interface Mapper<NetworkModel, DomainModel> {
    fun deserialize(networkModel: NetworkModel): DomainModel

    fun serialize(domainModel: DomainModel): NetworkModel {
        throw NotImplementedError()
    }
}
