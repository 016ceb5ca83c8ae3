// Stand-in for the Valoran meeting engine SDK, which no registry serves: a group of contacts ("meetup").
package com.agora.valoran.bean;

import java.util.ArrayList;
import java.util.List;

public class Meetup {
    public String id;
    public String name;
    public String ownerId;
    public long createTime;
    public List<SimpleRoomUser> members = new ArrayList<>();
}
