/*
 * Holds the integer result codes carried in a response's code field, grouped roughly by range. 1xx
 * covers parameters and accounts, 2xx products, payments and coin grants, 3xx bookshelf, login and
 * ledger events, 5xx server load, and 6xx works, chapters, sign-in, tasks and receipts. SUCCESS is
 * 0, and the continuation wrapper compares against it to decide whether a reply passes through
 * unchanged. One code is negative (-102, expired login credentials). The -1 that the response
 * class uses as its default and for local failures is not listed here.
 */
package com.zenvovia.owner.best.net

/**
 * Not every entry names an error: 351 to 359 describe completed ledger events such as recharges,
 * purchases, refunds and sign-in rewards. All values are distinct. As const vals they are inlined
 * into callers, so changing one means recompiling every user.
 */
object ErrorCodes {
    /**
     * 请求参数错误
     */
    const val PARAM_ERROR: Int = 101

    /**
     * 登录凭据已过期
     */
    const val LOGIN_CREDENTIALS_EXPIRED = -102

    /**
 * 用户创建失败
 */
const val GUEST_USER_CREATION_FAILED: Int = 103
    /**
     * 用户已绑定第三方账号
     */
    const val USER_ALREADY_BOUND: Int = 104

    /**
     * 该第三方账号已被绑定
     */
    const val SOCIAL_ACCOUNT_ALREADY_BOUND: Int = 105

    /**
     * 产品不存在
     */
    const val PRODUCT_NOT_FOUND: Int = 201

    /**
     * 书籍已在书架中
     */
    const val BOOK_ALREADY_IN_BOOKSHELF: Int = 302

    /**
     * 书架为空
     */
    const val BOOKSHELF_EMPTY: Int = 301

    /**
     * 账号异常
     */
    const val ACCOUNT_EXCEPTION: Int = 303

    /**
     * 无效的包月用户
     */
    const val INVALID_MONTHLY_CARD_USER: Int = 304

    /**
     * 未注销或未通过审批注销请求
     */
    const val UNAPPROVED_LOGOUT_REQUEST: Int = 305

    /**
     * 验证失败
     */
    const val VERIFICATION_FAILED: Int = 306

    /**
     * 登录失败
     */
    const val LOGIN_FAILED: Int = 307

    /**
     * 系统繁忙
     */
    const val SERVER_BUSY: Int = 513

    /**
     * 未知作品
     */
    const val UNKNOWN_WORK: Int = 600

    /**
     * 没有找到作品
     */
    const val WORK_NOT_FOUND: Int = 601

    /**
     * 作品已下架
     */
    const val WORK_OFFLINE: Int = 602

    /**
     * 没有找到章节
     */
    const val CHAPTER_NOT_FOUND: Int = 603

    /**
     * 章节已消失
     */
    const val CHAPTER_DISAPPEARED: Int = 604

    /**
     * 章节正文未找到
     */
    const val CHAPTER_CONTENT_NOT_FOUND: Int = 605

    /**
     * 作品下架异常
     */
    const val WORK_OFFLINE_EXCEPTION: Int = 606

    /**
     * 充值系统维护中
     */
    const val RECHARGE_SYSTEM_MAINTENANCE: Int = 217

    /**
     * 无效的产品ID
     */
    const val INVALID_PRODUCT_ID: Int = 214

    /**
     * 获取Google Token 失败
     */
    const val GET_GOOGLE_TOKEN_FAILED: Int = 213

    /**
     * 创建苹果订单失败
     */
    const val CREATE_APPLE_ORDER_FAILED: Int = 212

    /**
     * 证书验证失败
     */
    const val CERTIFICATE_VERIFICATION_FAILED: Int = 211

    /**
     * 发放金币异常
     */
    const val COIN_GRANT_EXCEPTION: Int = 216

    /**
     * 今天已经发放金币
     */
    const val DAILY_COIN_ALREADY_GRANTED: Int = 215

    /**
     * 过期订单，请联系客服
     */
    const val EXPIRED_ORDER_CONTACT_SUPPORT: Int = 218

    /**
     * 冲值金币完成
     */
    const val COIN_RECHARGE: Int = 351

    /**
     * 冲值月卡完成
     */
    const val MONTHLY_CARD_RECHARGE: Int = 352

    /**
     * 发放月卡用户币值
     */
    const val GRANT_MONTHLY_CARD_COIN: Int = 353

    /**
     * 完成单章购买
     */
    const val PURCHASE_SINGLE_CHAPTER: Int = 354

    /**
     * 完成单章退款
     */
    const val REFUND_SINGLE_CHAPTER: Int = 355

    /**
     * 人工冲值币
     */
    const val MANUAL_COIN_RECHARGE: Int = 356

    /**
     * 人工冲值月卡
     */
    const val MANUAL_MONTHLY_CARD_RECHARGE: Int = 357

    /**
     * 系统发放
     */
    const val SYSTEM_GRANT: Int = 358

    /**
     * 签到奖励
     */
    const val SIGN_IN_REWARD: Int = 359


    /**
     * 任务未找到
     */
    const val TASK_NOT_FOUND: Int = 661

    /**
     * 请先完成前置任务
     */
    const val COMPLETE_TASK_FIRST: Int = 662

    /**
     * 任务完成次数获取异常
     */
    const val TASK_COMPLETION_COUNT_EXCEPTION: Int = 663

    /**
     * 重复凭证
     */
    const val DUPLICATE_RECEIPT: Int = 664

    /**
     * 凭证处理异常
     */
    const val RECEIPT_EXCEPTION: Int = 665
    /**
     * 防止重复签到
     */
    const val AVOID_DUPLICATE_SIGN_IN: Int = 652
    /**
     * 签到配置异常
     */
    const val SIGN_IN_CONFIGURATION_EXCEPTION: Int = 651

    /**
     * 成功/无异常
     */
    const val SUCCESS: Int = 0
}
