/*
 * Declares the backend HTTP API as a Retrofit interface, where each suspend method maps to one
 * endpoint and returns an HttpResponse wrapper with a typed payload. List calls page with shared
 * page and limit query parameters. Write calls send the nested data classes or entity types as
 * bodies, and only reportOpen posts form fields. Login and token refresh each appear twice: once
 * as a suspend call, and once returning a Call for callers outside a coroutine.
 */
package com.zenvovia.owner.best.net

import app.auth2.ReportAttriRes
import app.auth2.TokenInfo
import com.zenvovia.owner.best.net.entity.ConsumeDetails
import com.zenvovia.owner.best.net.entity.DramaChapterInfo
import com.zenvovia.owner.best.net.entity.DramaEpisodeInfo
import com.zenvovia.owner.best.net.entity.DramaHisInfoItem
import com.zenvovia.owner.best.net.entity.DramaInfoItem
import com.zenvovia.owner.best.net.entity.DramaListInfo
import com.zenvovia.owner.best.net.entity.UpDramaFollowBody
import com.zenvovia.owner.best.net.entity.UpDramaHisBody
import com.zenvovia.owner.best.net.entity.UpDramaLikeBody
import com.zenvovia.owner.best.net.entity.pay.GoodsItemList
import com.zenvovia.owner.best.net.entity.pay.ResGooglePayOrder
import com.zenvovia.owner.best.net.responsedata.UserResBean
import java.util.Objects
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NetService {

    /**
     * page and limit are sent as query parameters, and the same pair pages every list endpoint
     * below.
     */
    @GET("/app/recommend/discover")
    suspend fun getDramaList(
        @Query("page") page   : Int,
        @Query("limit") limit : Int,
    ): HttpResponse<DramaListInfo>


    @GET("/app/recommend/foryou")
    suspend fun getShortVideoList(
        @Query("page") page   : Int,
        @Query("limit") limit : Int,
    ): HttpResponse<List<DramaInfoItem>>


    @GET("/app/chapter/list")
    suspend fun getEpisodeList(
        @Query("bookId") bookId   : Int,
        @Query("page") page   : Int,
        @Query("limit") limit : Int,
    ): HttpResponse<List<DramaEpisodeInfo>>

    @GET("/app/read/detail")
    suspend fun getDramaDetail(
        @Query("bookId") bookId   : Int,
        @Query("chapterId") chapterId : Int,
        @Query("isPay") isPay : Int,
        @Query("isRecommend") isRecommend: Int,
    ): HttpResponse<DramaChapterInfo>

    @GET("/app/user/like")
    suspend fun getLikeList(
        @Query("page") page   : Int,
        @Query("limit") limit : Int,
    ): HttpResponse<List<DramaInfoItem>>

    @GET("/app/user/recent")
    suspend fun getHisList(
       @Query("page") page   : Int,
       @Query("limit") limit : Int
    ): HttpResponse<List<DramaHisInfoItem>>

    @POST("/app/save/like")
    suspend fun updateLikeDramaChapter(
      @Body body : UpDramaLikeBody
    ): HttpResponse<Boolean>


    @POST("/app/save/follow")
    suspend fun updateFollowDramaChapter(
        @Body body : UpDramaFollowBody
    ): HttpResponse<Boolean>

    @POST("/app/save/user/recent")
    suspend fun updateDramaHis(
        @Body body : UpDramaHisBody
    ): HttpResponse<List<Objects>>

    /**
     * Posts the token wrapped in GoogleToken, so the body holds a single tripartiteToken field.
     */
    @POST("/app/google/login")
    suspend fun bindGoogle(
        @Body token: GoogleToken
    ): HttpResponse<TokenInfo>

    data class GoogleToken(
        val tripartiteToken: String
    )

    @GET("/app/goods/list")
    suspend fun getPurchaseList(
    ): HttpResponse<GoodsItemList>


    @GET("/app/user/info")
    suspend fun getUserInfo(): HttpResponse<UserResBean>


    @POST("/app/google/pay")
    suspend fun googlePay(
        @Body order: PayOrder
    ): HttpResponse<ResGooglePayOrder>

    /**
     * bookId and chapterId default to empty strings, so a purchase outside a chapter can omit them
     * while the other six fields stay required.
     */
    data class PayOrder(
        val productToken: String,
        val productId: String,
        val goodsId: Int,
        val packageName: String,
        val tempId: Int,
        val source: Int,
        val bookId: String = "",
        val chapterId: String = "",
    )

    @POST("/app/user/auto")
    suspend fun openAutoBuy(
        @Body req : AutoReq
    ):HttpResponse<List<Objects>>

    data class AutoReq(
        val isAuto: String
    )

    @GET("/app/user/account/log")
    suspend fun consumeDetails(
        @Query("type") type   : Int,
        @Query("page") page   : Int,
        @Query("limit") limit : Int,
    ): HttpResponse<List<ConsumeDetails>>


    @GET("/app/user/logout")
    suspend fun logout() : HttpResponse<Any>

    /**
     * installData travels as a query parameter, so Retrofit URL-encodes it into the URL rather
     * than a body.
     */
    @GET("/app/user/adNme")
    suspend fun reportInstallRef(
        @Query("installData") installData: String
    ) : HttpResponse<Any>

    @POST("/app/user/attributionV2")
    suspend fun reportAttribut(
        @Body bean: AttributBean
    ) : HttpResponse<ReportAttriRes>

    /**
     * sfjm defaults to "4" when the caller omits it, and installData may be null.
     */
    data class AttributBean(
        val type : String,
        val attributionData : String,
        val sfjm : String = "4",
        val installData : String?,
    )

    @FormUrlEncoded
    @POST("/app/open/app")
    suspend fun reportOpen(
        @FieldMap map : Map<String, @JvmSuppressWildcards Any>
    ):HttpResponse<Any>

    @GET("/app/login")
    suspend fun login(): HttpResponse<TokenInfo>

    /**
     * Same endpoint as login, but returns an unexecuted Call that the caller runs with execute or
     * enqueue, so it works without a coroutine.
     */
    @GET("/app/login")
    fun loginby404():Call<HttpResponse<TokenInfo>>

    @POST("/app/refresh/token")
    suspend fun refreshToken() : HttpResponse<TokenInfo>

    /**
     * Call-returning twin of refreshToken, which the caller must execute itself.
     */
    @POST("/app/refresh/token")
    fun refreshTokenBy() : Call<HttpResponse<TokenInfo>>



}
