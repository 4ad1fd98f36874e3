package com.uber.jenga.models.serverdrivenbindings

/** A server-driven data binding model that resolves to a value of type [T]. */
interface BaseDataBindingElement<T>
