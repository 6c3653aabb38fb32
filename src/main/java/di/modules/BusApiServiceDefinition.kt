/*
 * Koin definition for BusApiService: each call builds a new ApiConfig and creates the service from
 * Retrofit built on its baseUrl.
 */
package di.modules

import network.BusApiService
import app.network.ApiConfig
import app.net.client.RetrofitClientFactory
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object BusApiServiceDefinition : Function2<Scope, DefinitionParameters, BusApiService> {
    override fun invoke(scope: Scope, params: DefinitionParameters): BusApiService {
        val apiConfig = ApiConfig()
        return RetrofitClientFactory.createRetrofit(
            apiConfig,
            apiConfig.baseUrl,
        ).create(BusApiService::class.java)
    }
}
