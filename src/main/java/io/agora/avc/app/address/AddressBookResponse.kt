package io.agora.avc.app.address

import com.agora.valoran.bean.Department
import com.agora.valoran.bean.SimpleRoomUser

/** An address-book answer of the engine: key is the department id asked for, or the search text. */
class AddressBookResponse(val key: String?, val departments: List<Department>, val members: List<SimpleRoomUser>)
