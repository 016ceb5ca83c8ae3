// Stand-in for the Valoran meeting engine SDK, which no registry serves: what a user brings into a room.
package com.agora.valoran.bean;

public class UserJoinInfo {
    public String name;
    public String portraitId;
    public String thirdPartyName;
    public String thirdPartyAlias;
    public boolean audio;
    public boolean video;
}
