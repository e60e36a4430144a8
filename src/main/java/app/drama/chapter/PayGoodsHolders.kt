package app.drama.chapter

/** The holders the pay-goods delegates make: GoodsAdapter2's item, header and footer rows. */
typealias PayGoodsHolder = GoodsAdapter2.GoodsItemViewHolder
typealias PayGoodsHolderA = GoodsAdapter2.GoodsHeaderViewHolder
typealias PayGoodsHolderB = GoodsAdapter2.GoodsFooterViewHolder
