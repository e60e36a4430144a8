package com.zenvovia.owner.best.net.entity.pay

/** The backend's answer to a Google Play order (POST /app/google/pay): the coins it credited. */
data class ResGooglePayOrder(
    var orderId: String = "",
    var coins: Int = 0,
)
