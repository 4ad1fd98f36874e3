package com.uber.model.core.generated.freight.ufc.presentation
