package di.modules

import api.TestService
import app.network.ApiConfig
import app.net.client.RetrofitClientFactory
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object TestServiceDefinition : Function2<Scope, DefinitionParameters, TestService> {
    override fun invoke(scope: Scope, params: DefinitionParameters): TestService {
        val apiConfig = ApiConfig()
        return RetrofitClientFactory.createRetrofit(
            apiConfig,
            apiConfig.baseUrl,
        ).create(TestService::class.java)
    }
}
