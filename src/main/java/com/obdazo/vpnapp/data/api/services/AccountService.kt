/*
 * Declares the account endpoints that Retrofit turns into suspending HTTP calls. Every call except
 * getProfile sends form-encoded fields. The calls that return Unit ignore any response body, so a
 * failed request shows up only as a thrown exception.
 */
package com.obdazo.vpnapp.data.api.services

import com.obdazo.vpnapp.data.api.model.AuthToken
import com.obdazo.vpnapp.data.api.model.Profile
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST

interface AccountService {

    @FormUrlEncoded
    @POST("api/v3/sign_up")
    suspend fun register(
        @Field("customername") customername: String,
        @Field("password") password: String,
        @Field("email") email: String,
    )

    @FormUrlEncoded
    @POST("api/v3/login")
    suspend fun login(
        @Field("login") login: String,
        @Field("password") password: String
    ): AuthToken

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "api/v3/delete_me", hasBody = true)
    suspend fun delete(
        @Field("password") password: String,
        @Field("email") email: String
    )

    @FormUrlEncoded
    @POST("api/v3/reset_password")
    suspend fun resetPassword(
        @Field("token") token: String,
        @Field("password") password: String,
        @Field("repeat_password") repeatPassword: String,
    )

    @FormUrlEncoded
    @POST("api/v3/forgot_password")
    suspend fun forgotPassword(
        @Field("email") email: String
    )

    /**
     * This is the only call with no parameters, and its JSON response is decoded into Profile.
     */
    @GET("api/v3/profile")
    suspend fun getProfile(): Profile

}
