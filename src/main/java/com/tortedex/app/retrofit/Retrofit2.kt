/*
 * Builds the Retrofit REST client and the Rx and error helpers used with it. restApi builds a new
 * Retrofit from getRetrofit on every call. Its OkHttp client adds a logging interceptor and then
 * the session headers. The scheduler transformers subscribe on the IO pool and deliver results on
 * the main thread. getErrorMessage turns a failure into text, which snackbarError and toastError
 * show.
 */
package com.tortedex.app.retrofit

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.tortedex.app.R
import com.tortedex.app.util.AppUtils
import com.tortedex.app.util.Constants

import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object Retrofit2
{
	// Used with compose, so subscription work runs on the IO pool and observers receive every
	// emission on the Android main thread.
	@JvmStatic
	fun <T : Any> applySchedulers(): ObservableTransformer<T, T> {
		return ObservableTransformer { upstream ->
			upstream.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
		}
	}

	@JvmStatic
	fun <T : Any> applySingleSchedulers(): SingleTransformer<T, T> {
		return SingleTransformer { upstream -> singleSchedulersTransform(upstream) }
	}

	private fun <T : Any> singleSchedulersTransform(upstream: Single<T>): SingleSource<T>
	{
		return upstream.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
	}

	@JvmStatic
	fun getErrorMessage(context: Context?, error: Throwable): String?
	{
		return when(error) {
			is HttpException -> {
				// For an HTTP error the raw response's reason phrase is the default text. A
				// non-empty error body replaces it, and an IOException while reading the body
				// keeps the reason phrase.
				val response = error.response()!!
				var msg = response.raw().message

				if(response.errorBody() != null) {
					response.errorBody().let {
						try
						{
							val str = it!!.string()
							if(!TextUtils.isEmpty(str)) {
								msg = str
							}
						}
						catch(ignore: IOException) { }
					}
				}

				msg
			}
			else -> {
				// Other errors keep their own message, which may be null. An IOException with a
				// context becomes network_error when AppUtils reports the device online, and
				// no_network otherwise.
				var msg = error.message

				if(error is IOException && context != null) {
					msg = if(AppUtils.isOnline(context)) context.getString(R.string.network_error)
						else context.getString(R.string.no_network)
				}

				msg
			}
		}
	}

	private fun getRetrofit(): Retrofit
	{
		val httpLoggingInterceptor = HttpLoggingInterceptor()

		httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)

		val builder = Constants.getInstance().okHttpBuilder
		builder.interceptors().add(httpLoggingInterceptor)
		// Attach the signed-in session to every request
		builder.interceptors().add(Interceptor { chain ->
			val builder = (chain as RealInterceptorChain).request().newBuilder()

			// Requests made while logged out pass through unchanged. When logged in, the
			// Authorization value is derived from the same cookie string that is sent in the
			// Cookie header.
			if(AppUtils.isLoggedIn()) {
				val cookies = AppUtils.getCookies()!!

				builder.addHeader("X-Origin", Constants.getSiteOrigin())
				builder.addHeader("Cookie", cookies)
				builder.addHeader("Authorization", AppUtils.getAuthorization(cookies))
			}

			return@Interceptor chain.proceed(builder.build())
		})

		val client = builder.build()

		return Retrofit.Builder()
				.baseUrl(Constants.getSiteUrl())
				.addConverterFactory(GsonConverterFactory.create(Gson()))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.callFactory(client)
				.build()
	}

	@JvmStatic
	fun restApi(): RestApi
	{
		// A new Retrofit and OkHttp client are built on each call.
		return getRetrofit().create(RestApi::class.java)
	}

	@JvmStatic
	fun snackbarError(context: Context, e: Throwable, main: View) {
		// orEmpty is needed because getErrorMessage returns null for a non-IO error that has no
		// message.
		Snackbar.make(main, getErrorMessage(context, e).orEmpty(), Snackbar.LENGTH_SHORT).show()
	}

	@JvmStatic
	fun toastError(context: Context, e: Throwable) {
		Toast.makeText(context, getErrorMessage(context, e), Toast.LENGTH_SHORT).show()
	}
}
