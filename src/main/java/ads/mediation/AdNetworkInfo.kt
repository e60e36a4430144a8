package ads.mediation

/** The network a paid MAX impression came from, its placement and its eCPM. */
data class AdNetworkInfo(val networkId: Int, val placement: String?, val revenue: Double) {
    constructor(builder: Builder) : this(builder.networkId, builder.placement, builder.revenue)

    class Builder {
        var networkId = 0
        var placement: String? = null
        var revenue = 0.0
    }
}
