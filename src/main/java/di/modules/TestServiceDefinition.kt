package di.modules

import api.TestService
import app.network.ApiConfig
import network.RetrofitClientFactory
import org.koin.core.scope.Scope
import parameter.ModuleParams

object TestServiceDefinition : Function2<Scope, ModuleParams, TestService> {
    override fun invoke(scope: Scope, params: ModuleParams): TestService {
        val apiConfig = ApiConfig()
        return RetrofitClientFactory.genRetrofitClient(
            apiConfig,
            apiConfig.baseUrl,
        ).create(TestService::class.java)
    }
}
