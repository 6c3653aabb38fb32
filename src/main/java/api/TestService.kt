package api

/** The Retrofit service that serviceModule registers: the bus API. */
typealias TestService = network.BusApiService
