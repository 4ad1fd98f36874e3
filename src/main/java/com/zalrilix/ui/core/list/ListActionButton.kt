/*
 * Abstract end-of-row action whose only member is the ButtonViewModel it exposes.
 */
package com.zalrilix.ui.core.list

import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel

abstract class ListActionButton {

    abstract val buttonViewModel: ButtonViewModel

    companion object
}
